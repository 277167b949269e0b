/*
 * Sets offsets on each grid cell so that neighbouring cells are space pixels apart, with 8 dp
 * converted to pixels once at construction. A layout manager that is not a GridLayoutManager is
 * treated as a single column.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even 8 dp gaps between the cells of a grid list, none on the outer edges.
 */
public final class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public GridSpaceDecoration(Context context) {
        this.space = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        // A view with no adapter position, such as one being removed, keeps zero offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same width, so the columns stay equal.
        outRect.left = column * space / spanCount;
        // A cell's left and right insets add up to space - space/spanCount, and one cell's right
        // plus its neighbour's left equals space. Example with space 24 and 3 columns: column 0
        // gets 0/16, column 1 gets 8/8, column 2 gets 16/0.
        outRect.right = space - (column + 1) * space / spanCount;
        // Only rows after the first get a top gap. Deriving the column as position % spanCount
        // assumes every item takes exactly one span.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
