/*
 * Replaces XPopup's XPopupUtils (com.lxj.xpopup.util), under the obfuscated names the app uses;
 * the library is not served here. w: is the layout right to left; l: app window width.
 */
package i7;

import android.content.Context;
import android.view.View;

public final class o_2 {
    private o_2() {
    }

    public static boolean w(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static int l(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
