/*
 * Replaces ShapeView's ShapeRelativeLayout (com.hjq.shape.layout); the library is not served here.
 * A RelativeLayout whose background comes from its shape_* attributes (through
 * shape.ShapeBuilder).
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import shape.ShapeBuilder;

public class ShapeRelativeLayout extends RelativeLayout {
    private final ShapeBuilder builder;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        builder = ShapeBuilder.read(this, context, attrs, defStyleAttr);
    }

    public ShapeBuilder getShapeDrawableBuilder() {
        return builder;
    }
}
