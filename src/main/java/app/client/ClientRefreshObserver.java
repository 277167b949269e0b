/*
 * Handles three feeds for ClientListFragment by mode: 0 takes a Boolean refresh event and restarts
 * paging, 1 takes a filter list for showFilters, and any other mode takes a client page response.
 * Pages are appended to the fragment's clients, the whole list is re-sorted, and at most one
 * record is flagged as the last unhandled before a copy goes to the adapter.
 */
package app.client;

import androidx.lifecycle.Observer;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.client.bean.ClientBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.listener.ClientSortComparator;
import app.util.LogUtil;

public final class ClientRefreshObserver implements Observer {
    public final int mode;
    public final ClientListFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                Boolean refresh = (Boolean) o;
                // Unboxed, so the event must be non-null.
                if (refresh) {
                    fragment.clients.clear();
                    fragment.pageIndex = 1;
                    fragment.loadClients(fragment.pageIndex);
                }
                return;
            }
            case 1: {
                List data = (List) o;
                fragment.showFilters(data);
                return;
            }
            default: {
                BaseResponse response = (BaseResponse) o;
                // Both spinners stop for every response, successful or not.
                fragment.binding.smartRefresh.finishRefresh();
                fragment.binding.smartRefresh.finishLoadMore();
                if (response.getCode() == 200) {
                    ClientBean data = (ClientBean) response.getData();
                    if (data != null) {
                        List<ClientBean.RecordsDTO> records = data.getRecords();
                        if (records != null) {
                            fragment.clients.addAll(records);
                            // Sorting after appending lets records from later pages move ahead of
                            // earlier ones.
                            Collections.sort(fragment.clients, ClientSortComparator.DEFAULT);
                            // 第一个已联系客户的位置，没有则为 -1
                            int firstRead = 0;
                            while (true) {
                                if (firstRead >= fragment.clients.size()) {
                                    firstRead = -1;
                                    break;
                                }
                                if (fragment.clients.get(firstRead).getContactState() == 1) {
                                    LogUtil.log("indexOfFirstRead\uff1a" + firstRead);
                                    break;
                                }
                                firstRead++;
                            }
                            ArrayList<ClientBean.RecordsDTO> list = new ArrayList<>();
                            for (int i = 0; i < fragment.clients.size(); i++) {
                                ClientBean.RecordsDTO dto = fragment.clients.get(i);
                                // 只标记已联系客户之前的最后一个未处理客户
                                if (firstRead == 0 || (firstRead == -1 ? i != fragment.clients.size() - 1 : i != firstRead - 1)) {
                                    dto.setLastUnhandle(false);
                                } else {
                                    dto.setLastUnhandle(true);
                                }
                                list.add(dto);
                            }
                            fragment.clientAdapter.setList(list);
                        }
                        // With pageSize 10, a page of 10 records keeps load more on and a page of
                        // 7 turns it off; a null records list turns it off too.
                        fragment.binding.smartRefresh.setEnableLoadMore(records != null && records.size() >= fragment.pageSize);
                    }
                }
                return;
            }
        }
    }

    public ClientRefreshObserver(ClientListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
