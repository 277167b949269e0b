/*
 * Renders message-list results for MessageFragment and restarts paging on request, with
 * observerType set by the fragment: 0 handles a server response, and other values (1, the
 * all-message bus event) clear the list and reload page 1. A response is appended to the
 * fragment's messages, the whole list is re-sorted, the last unread message is flagged, and the
 * adapter for the fragment's type gets a new list.
 */
package app.home;

import androidx.lifecycle.Observer;

import listener.SortComparators;
import app.util.LogUtil;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.home.bean.MessageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 监听器：监听数据改变
 */
public final class MessageObserver implements Observer {
    public final int observerType;
    public final MessageFragment fragment;

    public MessageObserver(MessageFragment fragment, int observerType) {
        this.observerType = observerType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (observerType) {
            default:
                fragment.messages.clear();
                fragment.pageIndex = 1;
                // Each tab reloads its own message type.
                fragment.requestMessages(1, fragment.pageSize, fragment.type);
                break;
            case 0:
                BaseResponse response = (BaseResponse) t;// 刷新/加载

                // Both finish calls run on every response, since the same observer serves refresh
                // and load-more and either may be in progress.
                fragment.binding.smartRefresh.finishRefresh();
                fragment.binding.smartRefresh.finishLoadMore();

                // Responses with any code other than 200 only stop the refresh indicators.
                if (response.getCode() == 200) {
                    MessageBean data = (MessageBean) response.getData();
                    int dataType = fragment.type;
                    if (data != null) {
                        // 有数据放入到消息列表中
                        List<MessageBean.RecordsDTO> records = data.getRecords();

                        // Records are rendered only when present, but load-more is set after this
                        // block either way: it stays on only when the page was full, e.g. 10
                        // records at pageSize 10 enable it, while 7 or null disable it.
                        if (records != null) {
                            fragment.messages.addAll(records);
                            // 排序
                            Collections.sort(fragment.messages, SortComparators.messageSort);


                            // 找到第一条已读消息的位置
                            int indexOfFirstRead = 0;
                            // The scan ends with 0 when the first message is read, with its index
                            // when a later one is read, or with -1 when none is read; e.g. click
                            // states 0,0,1,0 give 2 and 0,0,0 give -1, and an empty list leaves 0.
                            for (int i = 0; i < fragment.messages.size(); i++) {
                                if (((MessageBean.RecordsDTO) fragment.messages.get(i)).getClickState() == 1) {
                                    indexOfFirstRead = i;
                                    LogUtil.log("indexOfFirstRead：" + indexOfFirstRead);
                                    break;
                                } else {
                                    indexOfFirstRead = -1;// 没有已读消息时为-1，最后一条即最后一条未读
                                }
                            }

                            List<MessageBean.RecordsDTO> realList = new ArrayList<>();
                            for (int i = 0; i < fragment.messages.size(); i++) {
                                MessageBean.RecordsDTO record = (MessageBean.RecordsDTO) fragment.messages.get(i);

                                // Only the message just before the first read one is flagged:
                                // 0,0,1,0 flags index 1, an all-unread list flags the last item,
                                // and a read first message flags nothing.
                                if (indexOfFirstRead == 0) {// 第一条就已读时没有未读消息，均不标记
                                    record.setLastUnread(false);
                                } else if (indexOfFirstRead == -1) {
                                    if (i != (fragment.messages.size() - 1)) {
                                        record.setLastUnread(false);
                                    } else {
                                        record.setLastUnread(true);
                                    }
                                } else {
                                    if (i != (indexOfFirstRead - 1)) {
                                        record.setLastUnread(false);
                                    } else {
                                        record.setLastUnread(true);
                                    }
                                }
                                realList.add(record);
                            }


                            // realList is a new list built from the full sorted messages, so the
                            // adapter shows all pages loaded so far.
                            if (dataType == 0) {
                                fragment.systemMessageAdapter.setList(realList);
                            } else if (dataType == 1) {
                                fragment.rebateMessageAdapter.setList(realList);
                            } else if (dataType == 2) {
                                fragment.clientMessageAdapter.setList(realList);
                            }
                        }
                        // 判断是否可以加载更多
                        fragment.binding.smartRefresh.setEnableLoadMore(records != null && records.size() >= fragment.pageSize);
                    }
                }
                break;
        }
    }
}
