/*
 * Measures a three-column vertical grid so it can take its full content size, as when nested in a
 * ScrollView: onMeasure measures the item at position 0, keeps its margin-inclusive size in
 * itemSize, and adds one item extent per row, or per column when horizontal. Along a dimension
 * whose spec is EXACTLY, the given size is used instead of the sum.
 */
package com.quick.business.utils.picture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// recyclerview支持GridLayoutManager嵌套支持ScrollView
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Written through xy on every pass: each measurement overwrites it, and if a measurement
     * throws, the width and height from the previous pass or earlier measure stay in use.
     */
    public int[] itemSize = new int[2];
    public final RecyclerView.State state = new RecyclerView.State();

    public FullyGridLayoutManager(Context context) {
        // Three columns, vertical, not reversed.
        super(context, 3, GridLayoutManager.VERTICAL, false);
    }

    @Override
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        int span = getSpanCount();
        for (int i = 0; i < count; i++) {
            // Under UNSPECIFIED the index passed as size doesn't bound the item; a fixed width or
            // height in its layout params is measured exactly, otherwise it takes its own wanted
            // size.
            int widthSpecDecision = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            int heightSpecDecision = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            int[] xy = itemSize;
            if (i < state.getItemCount()) {
                try {
                    // Position 0 is measured on every pass, so every row is sized from the first
                    // item, and the view is recycled straight back afterwards.
                    View view = recycler.getViewForPosition(0);
                    if (view != null) {
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                        view.measure(ViewGroup.getChildMeasureSpec(widthSpecDecision, getPaddingLeft() + getPaddingRight(), layoutParams.width), ViewGroup.getChildMeasureSpec(heightSpecDecision, getPaddingTop() + getPaddingBottom(), layoutParams.height));
                        xy[0] = view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                        xy[1] = view.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
                        recycler.recycleView(view);
                    }
                } catch (Exception e) {
                    // A failed measurement is only logged; the totals then use itemSize as it
                    // stands, which is 0 by 0 before any success.
                    e.printStackTrace();
                }
            }
            // 计算总宽度和总高度
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                if (i % span == 0) {
                    width += itemSize[0];
                }
                if (i == 0) {
                    height = itemSize[1];
                }
            } else {
                // Vertical example: span 3 and 7 items of 100 by 120 add height at i = 0, 3 and 6,
                // giving 360, while the width stays one item's, 100, unless the width spec is
                // EXACTLY.
                if (i % span == 0) {
                    height += itemSize[1];
                }
                if (i == 0) {
                    width = itemSize[0];
                }
            }
        }
        // 最终在onMeasure中需要保存RecyclerView的最终大小，调用方法
        setMeasuredDimension(widthMode != View.MeasureSpec.EXACTLY ? width : widthSize, heightMode != View.MeasureSpec.EXACTLY ? height : heightSize);
    }
}
