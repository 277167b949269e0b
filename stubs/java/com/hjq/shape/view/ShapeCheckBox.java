/*
 * Replaces ShapeView's ShapeCheckBox (com.hjq.shape.view); the library is not served here.
 * A check box whose background, text colours and button drawable come from its
 * shape_* attributes (through shape.ShapeBuilder).
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;

import shape.ShapeBuilder;

public class ShapeCheckBox extends AppCompatCheckBox {
    private final ShapeBuilder builder;

    public ShapeCheckBox(Context context) {
        this(context, null);
    }

    public ShapeCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public ShapeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        builder = ShapeBuilder.read(this, context, attrs, defStyleAttr);
    }

    public ShapeBuilder getShapeDrawableBuilder() {
        return builder;
    }
}
