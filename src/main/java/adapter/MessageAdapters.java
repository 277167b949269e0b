/*
 * Holds the one bind routine the three message adapters delegate to, so their rows stay alike. The
 * private constructor keeps the class from being instantiated.
 */
package adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.home.bean.MessageBean;

/**
 * The message row shared by the three message lists: title, content, time and the unread flag.
 */
final class MessageAdapters {
    private MessageAdapters() {
    }

    static void bind(BaseViewHolder holder, MessageBean.RecordsDTO message) {
        holder.setText(R.id.tv_title, message.getTitle());
        holder.setText(R.id.tv_content, message.getContent());
        holder.setText(R.id.tv_time, message.getCreateTime());
        // A clickState of 1 hides the unread dot; any other value, including 0, shows it.
        holder.getView(R.id.iv_flag_unread).setVisibility(message.getClickState() == 1 ? View.GONE : View.VISIBLE);
    }
}
