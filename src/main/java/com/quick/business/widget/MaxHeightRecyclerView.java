/*
 * Caps a RecyclerView's height at maxHeight, read from the first attribute of the
 * MaxHeightRecyclerView styleable; with a cap set, measuring uses an AT_MOST spec of that size in
 * place of the parent's height spec.
 */
package com.quick.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kuailaizhanye.ad.R;

public class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight = 0;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        maxHeight = a.getLayoutDimension(0, maxHeight);
        a.recycle();
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // A cap of 0, the default when the attribute is absent, leaves the parent's height spec
        // untouched.
        if (maxHeight > 0) {
            int height = MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
            super.onMeasure(widthSpec, height);
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }
}
