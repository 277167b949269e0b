/*
 * Replaces ShapeView's ShapeLinearLayout (com.hjq.shape.layout); the library is not served here.
 * A LinearLayout whose background comes from its shape_* attributes (through
 * shape.ShapeBuilder).
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import shape.ShapeBuilder;

public class ShapeLinearLayout extends LinearLayout {
    private final ShapeBuilder builder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        builder = ShapeBuilder.read(this, context, attrs, defStyleAttr);
    }

    public ShapeBuilder getShapeDrawableBuilder() {
        return builder;
    }
}
