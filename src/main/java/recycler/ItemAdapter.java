/*
 * Abstract BaseQuickAdapter typed on Object, so one adapter can hold items of any class;
 * subclasses cast each item where they bind it.
 */
package recycler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Base of the app's list adapters: one item layout, items of any type, each bound in convert.
 */
public abstract class ItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * data is a raw List handed straight to BaseQuickAdapter as the item list.
     */
    public ItemAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
}
