/*
 * Replaces ShapeView's ShapeEditText (com.hjq.shape.view); the library is not served here.
 * A text field whose background and text colours come from its shape_* attributes
 * (through shape.ShapeBuilder).
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

import shape.ShapeBuilder;

public class ShapeEditText extends AppCompatEditText {
    private final ShapeBuilder builder;

    public ShapeEditText(Context context) {
        this(context, null);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ShapeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        builder = ShapeBuilder.read(this, context, attrs, defStyleAttr);
    }

    public ShapeBuilder getShapeDrawableBuilder() {
        return builder;
    }
}
