/*
 * Gives a CoordinatorLayout child a top offset that survives relayout. onLayoutChild lets the
 * parent place the view, records that position as the base in ViewOffsetHelper, and applies the
 * current offset again. setViewOffset moves the view through the helper, or stores the offset
 * until the first layout creates the helper.
 */
package behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Lays its view out, then keeps it moved by a top offset (the shape of Material's
 * ViewOffsetBehavior, which the library keeps package-private). An offset set before the first
 * layout is applied once the view is laid out.
 */
public class BaseBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewOffsetHelper viewOffsetHelper;
    public int pendingTopOffset = 0;

    public BaseBehavior() {
    }

    public BaseBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (viewOffsetHelper == null) {
            viewOffsetHelper = new ViewOffsetHelper(child);
        }
        // Refreshed on every layout, so the offset is always measured from where the parent last
        // placed the view.
        viewOffsetHelper.layoutTop = child.getTop();
        viewOffsetHelper.layoutLeft = child.getLeft();
        viewOffsetHelper.applyOffsets();
        // A pending zero cannot be told apart from none, so setViewOffset(0) before layout leaves
        // the view at its laid-out position.
        if (pendingTopOffset != 0) {
            viewOffsetHelper.setTopOffset(pendingTopOffset);
            pendingTopOffset = 0;
        }
        return true;
    }

    /**
     * Places the child where the parent would.
     */
    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * Returns true when the view moved.
     */
    public boolean setViewOffset(int offset) {
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.setTopOffset(offset);
        }
        pendingTopOffset = offset;
        return false;
    }

    public int getViewOffset() {
        return viewOffsetHelper != null ? viewOffsetHelper.topOffset : 0;
    }
}
