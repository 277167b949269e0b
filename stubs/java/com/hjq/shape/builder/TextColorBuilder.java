/*
 * Replaces ShapeView's TextColorBuilder (com.hjq.shape.builder); the library is not served here. A text view's colour per state, from its shape_text* attributes:
 * change a field, then apply() sets the colours.
 */
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class TextColorBuilder {
    public final TextView view;
    public int textColor;
    /** Pressed, checked, disabled, focused, selected colours; null = textColor. */
    public final Integer[] stateColors = new Integer[5];

    TextColorBuilder(TextView view) {
        this.view = view;
        this.textColor = view.getCurrentTextColor();
    }

    public void apply() {
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < stateColors.length; i++) {
            if (stateColors[i] != null) {
                states.add(ShapeDrawableBuilder.STATES[i]);
                colors.add(stateColors[i]);
            }
        }
        states.add(new int[0]);
        colors.add(textColor);
        int[] values = new int[colors.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = colors.get(i);
        }
        view.setTextColor(new ColorStateList(states.toArray(new int[0][]), values));
    }
}
