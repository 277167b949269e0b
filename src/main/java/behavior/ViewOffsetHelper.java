/*
 * Keeps a view moved by a requested top and left offset from its recorded layout position,
 * shifting it only by the difference from where it currently sits.
 */
package behavior;

import android.view.View;

public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int topOffset;
    public int leftOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        view.offsetTopAndBottom(topOffset - (view.getTop() - layoutTop));
        view.offsetLeftAndRight(leftOffset - (view.getLeft() - layoutLeft));
    }

    /**
     * Returns whether the offset changed; an equal value skips reapplying it.
     */
    public final boolean setTopOffset(int offset) {
        if (topOffset == offset) {
            return false;
        }
        topOffset = offset;
        applyOffsets();
        return true;
    }

}
