/*
 * Replaces SimplifySpan's CustomClickableSpan (cn.iwgang.simplifyspan.customspan); the library is
 * not served here. Colours its text from a SpecialClickableUnit, shows the pressed colours while
 * touched (through CustomLinkMovementMethod) and calls the unit's listener on a tap.
 */
package cn.iwgang.simplifyspan.customspan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;

public class CustomClickableSpan extends ClickableSpan {
    public final SpecialClickableUnit unit;
    public boolean pressed;

    public CustomClickableSpan(SpecialClickableUnit unit) {
        this.unit = unit;
    }

    @Override
    public void onClick(View widget) {
        if (unit.onClickListener != null) {
            unit.onClickListener.onSpanClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        int color = pressed && unit.pressTextColor != 0 ? unit.pressTextColor : unit.normalTextColor;
        if (color != 0) {
            paint.setColor(color);
        }
        paint.bgColor = pressed ? unit.pressBgColor : 0;
        paint.setUnderlineText(false);
    }
}
