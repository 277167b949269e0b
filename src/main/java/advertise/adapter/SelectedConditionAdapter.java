/*
 * Binds condition labels like ConditionAdapter but takes no group prefix, so values of any length
 * work, and hands clicks to a MultiClickListener given the adapter, value, id and 2.
 * setSelectedValues sets the mode and a whole selection at once.
 */
package advertise.adapter;

import android.widget.TextView;

import app.ui.listener.MultiClickListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.quick.business.ui.advertise.bean.ConditionBean;

import java.util.ArrayList;
import java.util.List;

import recycler.ItemAdapter;

public final class SelectedConditionAdapter extends ItemAdapter {
    public String filterMode;
    public ArrayList selectedValues = new ArrayList();
    public ArrayList selectedIds = new ArrayList();
    /**
     * Starts true here, whereas ConditionAdapter starts false.
     */
    public boolean adjacentMode = true;

    public SelectedConditionAdapter() {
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

    /**
     * Copies the given elements into this adapter's own lists, so later changes to the arguments
     * do not reach it; values and ids should come in matching order, as the two lists are filled
     * in parallel.
     */
    public final void setSelectedValues(String mode, List<String> values, List<String> ids) {
        this.filterMode = mode;
        this.selectedValues.clear();
        this.selectedValues.addAll(values);
        this.selectedIds.clear();
        this.selectedIds.addAll(ids);
        notifyDataSetChanged();
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        ConditionBean conditionBean = (ConditionBean) obj;
        String value = conditionBean.getValue();
        String valueOf = String.valueOf(conditionBean.getId());
        TextView textView = (TextView) baseViewHolder.getView(R.id.shape_cb);
        textView.setText(value);
        textView.setEnabled(this.selectedValues.contains(value));
        baseViewHolder.getView(R.id.parent).setOnClickListener(new MultiClickListener(this, value, valueOf, 2));
    }
}
