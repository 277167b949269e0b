/*
 * Shows a list of strings and tracks one ticked name. A tap goes through the click listener
 * installed in the constructor and on to pickListener. showTick moves the tick and setList clears
 * it, and both redraw the list.
 */
package address;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;

import java.util.Collection;

/**
 * One-line rows of names (provinces, cities, areas, or a condition's options); the row picked
 * earlier carries a tick. A tap hands its index and name to pickListener (or to the listener set
 * with setOnItemClickListener, which takes its place).
 */
public final class AddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Hears a tap on a row.
     */
    public interface OnItemPickListener {
        /**
         * The item is the tapped row's string.
         */
        void onItemPick(int index, Object item);
    }

    /**
     * May stay null, in which case taps are ignored.
     */
    public OnItemPickListener pickListener;

    /**
     * The name of the row that carries the tick, or null.
     */
    public String selected;

    public AddressAdapter() {
        super(R.layout.item_address);
        setOnItemClickListener((adapter, view, position) -> {
            if (pickListener != null) {
                pickListener.onItemPick(position, getItem(position));
            }
        });
    }

    /**
     * Shows a new list, without a tick.
     */
    @Override
    public void setList(Collection<? extends String> list) {
        selected = null;
        super.setList(list);
    }

    /**
     * Puts the tick on the row at position.
     */
    public void showTick(int position) {
        // An out-of-range position, such as -1, clears the tick instead of throwing. The whole
        // list is redrawn because the row that held the old tick is not tracked by position.
        selected = position >= 0 && position < getData().size() ? getItem(position) : null;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_address, item);
        // The tick is matched by name, so every row equal to selected shows it; a null selected
        // ticks no row.
        holder.setGone(R.id.iv_selected, !item.equals(selected));
    }
}
