/*
 * Updates FollowUpRecordFragment: mode 0 takes a page of follow-up records, any other mode takes a
 * Boolean refresh event and reloads page 1 through the fragment's view model.
 */
package app.client;

import androidx.lifecycle.Observer;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.client.bean.FollowUpBean;

import java.util.List;

public final class FollowUpObserver implements Observer {
    public final int mode;
    public final FollowUpRecordFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                BaseResponse data = (BaseResponse) o;
                // Spinners stop before the result code is checked, so a failed load also ends
                // them.
                fragment.binding.smartRefresh.finishRefresh();
                fragment.binding.smartRefresh.finishLoadMore();
                if (data.getCode() == 200) {
                    FollowUpBean followUpBean = (FollowUpBean) data.getData();
                    if (followUpBean != null) {
                        List<FollowUpBean.RecordsDTO> list = followUpBean.getRecords();
                        if (list != null && !list.isEmpty()) {
                            // Page 1 replaces the list and sets selectedIndex from the first
                            // record's score; later pages append. An empty or null page leaves the
                            // list as it is.
                            if (fragment.pageIndex == 1) {
                                fragment.selectedIndex = list.get(0).getScore();
                                fragment.adapter.setList(list);
                            } else {
                                fragment.adapter.addData(list);
                            }
                        }
                        // Load more stays on only when a full page arrived, e.g. 10 records with
                        // pageSize 10.
                        fragment.binding.smartRefresh.setEnableLoadMore(list != null && list.size() >= fragment.pageSize);
                    }
                } else if (fragment.pageIndex > 1) {
                    // A page that failed to load is asked for again by the next load more.
                    fragment.pageIndex--;
                }
                return;
            }
            default: {
                // Unboxed, so the event must be non-null.
                Boolean refresh = (Boolean) o;
                if (refresh) {
                    // Reloads from page 1, where a new record appears.
                    fragment.pageIndex = 1;
                    fragment.viewModel.loadRecords(fragment.pageIndex, fragment.pageSize, fragment.followUpId);
                }
                return;
            }
        }
    }

    public FollowUpObserver(FollowUpRecordFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
