/*
 * Base for drawables that paint filled, anti-aliased shapes with one shared Paint; setColor,
 * setAlpha and setColorFilter change that Paint, and subclasses draw with it.
 */
package drawable.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.PixelFormat;

public abstract class ColoredDrawable extends Drawable {
    public Paint paint;

    public ColoredDrawable() {
        Paint paint = this.paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Default fill until setColor is called; none of these setters invalidate, so a change
        // shows on the next draw.
        paint.setColor(-5592406);
    }

    public final void setColor(int i) {
        this.paint.setColor(i);
    }

    @Override
    public final int getOpacity() {
        // Translucent, as anti-aliased edges and varying alpha leave partly
        // transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
