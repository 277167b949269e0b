/*
 * XPopup's input underline drawable (com.lxj.xpopup.util.XPopupUtils), under the name the app's
 * code uses; the library is not served here.
 */
package popup.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** A bar width pixels wide with a 2 dp line of color along its bottom edge. */
    public static BitmapDrawable createColorBar(Context context, int width, int color) {
        int lineHeight = Math.max(1, Math.round(2 * context.getResources().getDisplayMetrics().density));
        Bitmap bitmap = Bitmap.createBitmap(width, lineHeight * 10, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(0, bitmap.getHeight() - lineHeight, width, bitmap.getHeight(), paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
