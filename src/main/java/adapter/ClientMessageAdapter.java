/*
 * Shows message records in the item_increment_message layout and leaves the binding to
 * MessageAdapters.bind. Every item must be a MessageBean.RecordsDTO, or the cast throws.
 */
package adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.home.bean.MessageBean;

import recycler.ItemAdapter;

/**
 * 进量消息（type 2），点击打开客户详情
 */
public final class ClientMessageAdapter extends ItemAdapter {
    public ClientMessageAdapter() {
        super(R.layout.item_increment_message, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        MessageAdapters.bind(baseViewHolder, (MessageBean.RecordsDTO) obj);
    }
}
