/*
 * XPopup's primary colour setting (com.lxj.xpopup.XPopup), under the name the app's code uses;
 * the library is not served here.
 */
package popup.theme;

import android.graphics.Color;

public final class PopupTheme {
    /** Accent of popup inputs and buttons. */
    public static int primaryColor = Color.parseColor("#317CFF");

    private PopupTheme() {
    }
}
