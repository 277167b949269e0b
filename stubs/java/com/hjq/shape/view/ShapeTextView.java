/*
 * Replaces ShapeView's ShapeTextView (com.hjq.shape.view); the library is not served here.
 * A text view whose background and text colours come from its shape_* attributes
 * (through shape.ShapeBuilder and shape.TextColorBuilder).
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

import shape.ShapeBuilder;
import shape.TextColorBuilder;

public class ShapeTextView extends AppCompatTextView {
    private final ShapeBuilder builder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        builder = ShapeBuilder.read(this, context, attrs, defStyleAttr);
    }

    public ShapeBuilder getShapeDrawableBuilder() {
        return builder;
    }

    public TextColorBuilder getTextColorBuilder() {
        return builder.textColorBuilder;
    }
}
