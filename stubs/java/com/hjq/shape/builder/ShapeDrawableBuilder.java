/*
 * Replaces ShapeView's ShapeDrawableBuilder (com.hjq.shape.builder); the library is not served
 * here. Reads the shape_* attributes (listed in
 * app.util.CommonUtils.shapeAttrs, defined in values/attrs.xml) and draws a view's background:
 * solid and stroke colours per state (pressed, checked, disabled, focused, selected), stroke width
 * and dashes, corner radii, gradient; for text views the text colour per state, for check boxes
 * the button drawable per state. Change a field, then apply() redraws.
 */
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.kuailaizhanye.ad.R;

import java.util.Arrays;

import app.util.CommonUtils;

public final class ShapeDrawableBuilder {
    /** CommonUtils.shapeAttrs in ascending id order, as obtainStyledAttributes needs them. */
    private static int[] sortedAttrs;

    /** View states, in the order a StateListDrawable / ColorStateList tries them. */
    static final int[][] STATES = {
            {android.R.attr.state_pressed}, {android.R.attr.state_checked}, {-android.R.attr.state_enabled},
            {android.R.attr.state_focused}, {android.R.attr.state_selected}, {}};

    public final View view;
    public int shape;
    public int solidColor;
    /** Per-state solid colours, in STATES order; null = not set. */
    public final Integer[] solidStateColors = new Integer[5];
    public int strokeColor;
    public final Integer[] strokeStateColors = new Integer[5];
    public int strokeWidth;
    public float dashWidth;
    public float dashGap;
    public float radius;
    /** Top-left, top-right, bottom-right, bottom-left; null = radius. */
    public final Float[] cornerRadii = new Float[4];
    /** Gradient from start (through center) to end colour; null = solid. */
    public int[] gradientColors;
    public int angle;
    public int gradientType;
    /** Text colours, for text views; null for other views. */
    public TextColorBuilder textColorBuilder;

    private ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    private static synchronized int[] attrs() {
        if (sortedAttrs == null) {
            sortedAttrs = CommonUtils.shapeAttrs.clone();
            Arrays.sort(sortedAttrs);
        }
        return sortedAttrs;
    }

    private static int at(int attr) {
        return Arrays.binarySearch(attrs(), attr);
    }

    /** Reads the view's shape_* attributes and applies them; the views' constructors call this. */
    public static ShapeDrawableBuilder read(View view, Context context, AttributeSet set, int defStyleAttr) {
        ShapeDrawableBuilder builder = new ShapeDrawableBuilder(view);
        TypedArray a = context.obtainStyledAttributes(set, attrs(), defStyleAttr, 0);
        builder.shape = a.getInt(at(R.attr.shape), GradientDrawable.RECTANGLE);
        builder.solidColor = a.getColor(at(R.attr.shape_solidColor), 0);
        readStates(a, builder.solidStateColors, R.attr.shape_solidPressedColor, R.attr.shape_solidCheckedColor,
                R.attr.shape_solidDisabledColor, R.attr.shape_solidFocusedColor, R.attr.shape_solidSelectedColor);
        builder.strokeColor = a.getColor(at(R.attr.shape_strokeColor), 0);
        readStates(a, builder.strokeStateColors, R.attr.shape_strokePressedColor, R.attr.shape_strokeCheckedColor,
                R.attr.shape_strokeDisabledColor, R.attr.shape_strokeFocusedColor, R.attr.shape_strokeSelectedColor);
        builder.strokeWidth = a.getDimensionPixelSize(at(R.attr.shape_strokeWidth), 0);
        builder.dashWidth = a.getDimension(at(R.attr.shape_dashWidth), 0);
        builder.dashGap = a.getDimension(at(R.attr.shape_dashGap), 0);
        builder.radius = a.getDimension(at(R.attr.shape_radius), 0);
        int[] corners = {R.attr.shape_topLeftRadius, R.attr.shape_topRightRadius, R.attr.shape_bottomRightRadius, R.attr.shape_bottomLeftRadius};
        for (int i = 0; i < corners.length; i++) {
            if (a.hasValue(at(corners[i]))) {
                builder.cornerRadii[i] = a.getDimension(at(corners[i]), 0);
            }
        }
        if (a.hasValue(at(R.attr.shape_startColor)) && a.hasValue(at(R.attr.shape_endColor))) {
            int start = a.getColor(at(R.attr.shape_startColor), 0);
            int end = a.getColor(at(R.attr.shape_endColor), 0);
            builder.gradientColors = a.hasValue(at(R.attr.shape_centerColor))
                    ? new int[]{start, a.getColor(at(R.attr.shape_centerColor), 0), end} : new int[]{start, end};
        }
        builder.angle = a.getInt(at(R.attr.shape_angle), 0);
        builder.gradientType = a.getInt(at(R.attr.shape_gradientType), GradientDrawable.LINEAR_GRADIENT);
        // No shadow is read or drawn here, unlike ShapeView, whose builder also handles the
        // shape_shadow* attributes.
        boolean styled = a.getIndexCount() > 0;
        if (view instanceof TextView) {
            builder.textColorBuilder = new TextColorBuilder((TextView) view);
            Integer[] states = builder.textColorBuilder.stateColors;
            readStates(a, states, R.attr.shape_textPressedColor, R.attr.shape_textCheckedColor,
                    R.attr.shape_textDisabledColor, R.attr.shape_textFocusedColor, R.attr.shape_textSelectedColor);
            if (a.hasValue(at(R.attr.shape_textColor)) || any(states)) {
                builder.textColorBuilder.textColor = a.getColor(at(R.attr.shape_textColor), ((TextView) view).getCurrentTextColor());
                builder.textColorBuilder.apply();
            }
        }
        if (view instanceof CompoundButton) {
            readButtonDrawables(a, (CompoundButton) view);
        }
        a.recycle();
        if (styled) {
            builder.apply();
        }
        return builder;
    }

    private static void readStates(TypedArray a, Integer[] into, int... stateAttrs) {
        for (int i = 0; i < stateAttrs.length; i++) {
            if (a.hasValue(at(stateAttrs[i]))) {
                into[i] = a.getColor(at(stateAttrs[i]), 0);
            }
        }
    }

    private static void readButtonDrawables(TypedArray a, CompoundButton view) {
        int[] attrs = {R.attr.shape_buttonPressedDrawable, R.attr.shape_buttonCheckedDrawable, R.attr.shape_buttonDisabledDrawable,
                R.attr.shape_buttonFocusedDrawable, R.attr.shape_buttonSelectedDrawable, R.attr.shape_buttonDrawable};
        StateListDrawable drawable = new StateListDrawable();
        boolean any = false;
        for (int i = 0; i < attrs.length; i++) {
            Drawable state = a.getDrawable(at(attrs[i]));
            if (state != null) {
                drawable.addState(STATES[i], state);
                any = true;
            }
        }
        if (any) {
            view.setButtonDrawable(drawable);
        }
    }

    static boolean any(Integer[] values) {
        for (Integer value : values) {
            if (value != null) {
                return true;
            }
        }
        return false;
    }

    /** Redraws the view's background from the fields. */
    public void apply() {
        if (!any(solidStateColors) && !any(strokeStateColors)) {
            view.setBackground(layer(solidColor, strokeColor));
            return;
        }
        StateListDrawable states = new StateListDrawable();
        for (int i = 0; i < STATES.length; i++) {
            Integer solid = i < 5 ? solidStateColors[i] : null;
            Integer stroke = i < 5 ? strokeStateColors[i] : null;
            if (i == 5 || solid != null || stroke != null) {
                states.addState(STATES[i], layer(solid != null ? solid : solidColor, stroke != null ? stroke : strokeColor));
            }
        }
        view.setBackground(states);
    }

    private GradientDrawable layer(int solid, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (gradientColors != null) {
            drawable.setColors(gradientColors);
            drawable.setGradientType(gradientType);
            drawable.setOrientation(orientation(angle));
        } else {
            drawable.setColor(solid);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, stroke, dashWidth, dashGap);
        }
        if (any(cornerRadii)) {
            float[] radii = new float[8];
            for (int i = 0; i < 4; i++) {
                radii[2 * i] = radii[2 * i + 1] = cornerRadii[i] != null ? cornerRadii[i] : radius;
            }
            drawable.setCornerRadii(radii);
        } else {
            drawable.setCornerRadius(radius);
        }
        return drawable;
    }

    private static boolean any(Float[] values) {
        for (Float value : values) {
            if (value != null) {
                return true;
            }
        }
        return false;
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360 / 45) {
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
