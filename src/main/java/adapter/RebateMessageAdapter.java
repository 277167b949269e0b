/*
 * Shows message records in the item_rebate_message layout through the shared MessageAdapters.bind.
 * Every item must be a MessageBean.RecordsDTO, or the cast throws.
 */
package adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.home.bean.MessageBean;

import recycler.ItemAdapter;

/**
 * 返利消息（type 1）
 */
public final class RebateMessageAdapter extends ItemAdapter {
    public RebateMessageAdapter() {
        super(R.layout.item_rebate_message, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        MessageAdapters.bind(baseViewHolder, (MessageBean.RecordsDTO) obj);
    }
}
