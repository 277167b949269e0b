/*
 * Replaces SimplifySpan's SpecialClickableUnit (cn.iwgang.simplifyspan.unit); the library is not
 * served here. curTextView: the TextView that gets the touch handling, pressBgColor: background
 * while pressed, pressTextColor: text colour while pressed, normalTextColor: text colour (0 = unset).
 */
package cn.iwgang.simplifyspan.unit;

import android.widget.TextView;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class SpecialClickableUnit extends BaseSpecialUnit {
    public TextView curTextView;
    public int pressBgColor;
    public int pressTextColor;
    public int normalTextColor;
    public final OnClickableSpanListener onClickListener;

    public SpecialClickableUnit(TextView textView, OnClickableSpanListener listener) {
        super(null);
        this.curTextView = textView;
        this.onClickListener = listener;
    }
}
