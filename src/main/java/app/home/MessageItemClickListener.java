/*
 * Handles item taps in the system and client message lists: type 0 marks the tapped message read,
 * and any other value (1, client messages) also opens the client detail screen for the message's
 * user.
 */
package app.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.quick.business.ui.client.activity.ClientDetailActivity;
import com.quick.business.ui.home.bean.MessageBean;

public final class MessageItemClickListener implements OnItemClickListener {
    public final int clickType;
    public final MessageFragment fragment;

    public MessageItemClickListener(MessageFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (clickType) {
            default:
                // position indexes fragment.messages directly, which lines up because
                // MessageObserver fills the adapter in the same sorted order; the empty check
                // avoids reading from a list that has not loaded yet.
                if (!fragment.messages.isEmpty()) {
                    int messageId = ((MessageBean.RecordsDTO) fragment.messages.get(position)).getId();
                    int userId = ((MessageBean.RecordsDTO) fragment.messages.get(position)).getUserId();
                    // 标记为已读
                    fragment.viewModel.markRead(messageId);
                    ClientDetailActivity.start(fragment.context, userId);
                }
                break;

            case 0:
                if (!fragment.messages.isEmpty()) {
                    int messageId = ((MessageBean.RecordsDTO) fragment.messages.get(position)).getId();
                    fragment.viewModel.markRead(messageId);
                }
                break;
        }
    }
}
