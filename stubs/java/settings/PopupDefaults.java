/*
 * XPopup's global colours (com.lxj.xpopup.XPopup), under the name the app's popup code uses; the
 * library is not served here.
 */
package settings;

import android.graphics.Color;

public final class PopupDefaults {
    /** Colour the popup's host dialog gives the system bars. */
    public static int systemBarColor = Color.TRANSPARENT;

    /** Dimmed background behind a popup whose PopupConfig.hasShadowBackground is on. */
    public static int shadowColor = 0x7F000000;

    private PopupDefaults() {
    }
}
