/*
 * Provides two names for one conversion; dpToPx simply calls dp2px.
 */
package com.quick.business.utils;

import android.content.Context;

/**
 * dp to pixels for the current screen, rounded to the nearest pixel.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds the result: 10dp at density 2.75 is 27.5, and
        // adding 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
