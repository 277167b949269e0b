/*
 * Replaces SimplifySpan's CustomClickableSpan (cn.iwgang.simplifyspan), under the obfuscated name
 * the app uses; the library is not served here. Colours its text from an i_2, shows the pressed
 * colours while touched (through e_2) and calls the unit's listener on a tap.
 */
package x8;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class b_2 extends ClickableSpan {
    public final i_2 unit;
    public boolean pressed;

    public b_2(i_2 unit) {
        this.unit = unit;
    }

    @Override
    public void onClick(View widget) {
        if (unit.listener != null) {
            unit.listener.onSpanClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        int color = pressed && unit.g != 0 ? unit.g : unit.h;
        if (color != 0) {
            paint.setColor(color);
        }
        paint.bgColor = pressed ? unit.f : 0;
        paint.setUnderlineText(false);
    }
}
