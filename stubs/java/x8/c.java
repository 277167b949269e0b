/*
 * Replaces SimplifySpan's CustomLabelSpan (cn.iwgang.simplifyspan), under the obfuscated name the
 * app uses; the library is not served here. Draws a j_2's text on its background colour.
 */
package x8;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class c extends ReplacementSpan {
    public final String fullText;
    public final j_2 unit;

    public c(String fullText, j_2 unit) {
        this.fullText = fullText;
        this.unit = unit;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(unit.d);
        canvas.drawRect(x, top, x + paint.measureText(text, start, end), bottom, paint);
        paint.setColor(unit.c);
        canvas.drawText(text, start, end, x, y, paint);
        paint.setColor(color);
    }
}
