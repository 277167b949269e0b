/*
 * Replaces ShapeView's ShapeTextView (com.hjq.shape.view); the library is not served here.
 * A text view whose background and text colours come from its shape_* attributes
 * (through ShapeDrawableBuilder and TextColorBuilder).
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

public class ShapeTextView extends AppCompatTextView {
    private final ShapeDrawableBuilder builder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        builder = ShapeDrawableBuilder.read(this, context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return builder;
    }

    public TextColorBuilder getTextColorBuilder() {
        return builder.textColorBuilder;
    }
}
