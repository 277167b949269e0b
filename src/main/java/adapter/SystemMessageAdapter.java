/*
 * Shows message records in the item_system_message layout through the shared MessageAdapters.bind.
 * Every item must be a MessageBean.RecordsDTO, or the cast throws.
 */
package adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.home.bean.MessageBean;

import recycler.ItemAdapter;

/**
 * 系统消息（type 0）
 */
public final class SystemMessageAdapter extends ItemAdapter {
    public SystemMessageAdapter() {
        super(R.layout.item_system_message, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        MessageAdapters.bind(baseViewHolder, (MessageBean.RecordsDTO) obj);
    }
}
