/*
 * Binds each LabelBean's name to tv_name and mirrors its check flag as the view's selected state.
 * Any state-based styling on that view then shows the choice.
 */
package label;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.client.bean.LabelBean;

/**
 * Label chips of the follow-up form; a ticked label is drawn selected.
 */
public final class LabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {

    public LabelAdapter() {
        // Starts with no data, since null is passed as the initial list.
        super(R.layout.item_filter, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, LabelBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.getView(R.id.tv_name).setSelected(item.isCheck());
    }
}
