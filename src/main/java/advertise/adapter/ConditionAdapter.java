/*
 * Binds each condition as a label whose enabled state shows whether its value is in
 * selectedValues, and gives each row a ConditionClickListener holding the value, id and group
 * prefix. clearSelection and setFilterMode change fields that listener reads, then redraw all
 * rows.
 */
package advertise.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.advertise.bean.ConditionBean;

import java.util.ArrayList;

import recycler.ItemAdapter;

public final class ConditionAdapter extends ItemAdapter {
    public String filterMode;
    public ArrayList selectedValues = new ArrayList();
    public ArrayList selectedIds = new ArrayList();
    public boolean adjacentMode = false;

    public ConditionAdapter() {
        super(R.layout.item_condition, null);
    }

    public final void clearSelection() {
        this.filterMode = "";
        this.selectedValues.clear();
        this.selectedIds.clear();
        notifyDataSetChanged();
    }

    public final void setFilterMode(String mode) {
        this.filterMode = mode;
        notifyDataSetChanged();
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        ConditionBean conditionBean = (ConditionBean) obj;
        String value = conditionBean.getValue();
        // The group prefix is the value's first two characters, so each value must have at least
        // two characters or substring throws.
        String groupPrefix = value.substring(0, 2);
        String valueOf = String.valueOf(conditionBean.getId());
        TextView textView = (TextView) baseViewHolder.getView(R.id.shape_cb);
        textView.setText(value);
        textView.setEnabled(this.selectedValues.contains(value));
        baseViewHolder.getView(R.id.parent).setOnClickListener(new ConditionClickListener(this, value, valueOf, groupPrefix));
    }
}
