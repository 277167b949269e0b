/*
 * Replaces XPopup's XPopupUtils (com.lxj.xpopup.util); the library is not served here. Screen
 * measures, the layout direction and the input underline drawable.
 */
package com.lxj.xpopup.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Width of the app's window. */
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Full screen height, system bars included. */
    public static int getScreenHeight(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return size.y;
    }

    /** Whether the layout runs right to left. */
    public static boolean isLayoutRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** A bar width pixels wide with a 2 dp line of color along its bottom edge. */
    public static BitmapDrawable createBitmapDrawable(Context context, int width, int color) {
        int lineHeight = Math.max(1, Math.round(2 * context.getResources().getDisplayMetrics().density));
        Bitmap bitmap = Bitmap.createBitmap(width, lineHeight * 10, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(0, bitmap.getHeight() - lineHeight, width, bitmap.getHeight(), paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
