/*
 * Replaces XPopup's global colour settings (com.lxj.xpopup.XPopup); the library is not served here.
 */
package com.lxj.xpopup;

import android.graphics.Color;

public final class XPopup {
    /** Accent of popup inputs and buttons. */
    private static int primaryColor = Color.parseColor("#317CFF");

    /** Colour the popup's host dialog gives the system bars. */
    private static int navigationBarColor = Color.TRANSPARENT;

    /** Dimmed background behind a popup whose PopupConfig.hasShadowBackground is on. */
    private static int shadowBgColor = 0x7F000000;

    private XPopup() {
    }

    /**
     * Fixed in this stub, which has no setters, unlike XPopup, where setPrimaryColor,
     * setNavigationBarColor and setShadowBgColor change these.
     */
    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static int getNavigationBarColor() {
        return navigationBarColor;
    }

    public static int getShadowBgColor() {
        return shadowBgColor;
    }
}
