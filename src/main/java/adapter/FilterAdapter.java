/*
 * Draws each filter as a named chip whose selected state comes from checkedMap. The adapter only
 * reads the map, so whoever changes it must refresh the rows to show the change.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.client.bean.FilterBean;

import java.util.HashMap;

/**
 * Filter chips of a client list tab. checkedMap holds the ticked state of every chip shown; a
 * ticked chip is drawn selected.
 */
public final class FilterAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {
    public HashMap<FilterBean, Boolean> checkedMap = new HashMap<>();

    public FilterAdapter() {
        super(R.layout.item_filter, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, FilterBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // A chip missing from the map, or mapped to null, counts as unticked.
        holder.getView(R.id.tv_name).setSelected(Boolean.TRUE.equals(checkedMap.get(item)));
    }
}
