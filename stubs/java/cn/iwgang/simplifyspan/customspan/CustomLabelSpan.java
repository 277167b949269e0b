/*
 * Replaces SimplifySpan's CustomLabelSpan (cn.iwgang.simplifyspan.customspan); the library is not
 * served here. Draws a SpecialLabelUnit's text on its background colour.
 */
package cn.iwgang.simplifyspan.customspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

public class CustomLabelSpan extends ReplacementSpan {
    public final String fullText;
    public final SpecialLabelUnit unit;

    public CustomLabelSpan(String fullText, SpecialLabelUnit unit) {
        this.fullText = fullText;
        this.unit = unit;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end));
    }

    /**
     * Width is only the measured text, and fm is left untouched; there is none of the padding,
     * corner radius or border that the library's labels can take.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        paint.setColor(unit.labelBgColor);
        canvas.drawRect(x, top, x + paint.measureText(text, start, end), bottom, paint);
        paint.setColor(unit.labelTextColor);
        canvas.drawText(text, start, end, x, y, paint);
        paint.setColor(color);
    }
}
