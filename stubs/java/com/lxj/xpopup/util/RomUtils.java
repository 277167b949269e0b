/*
 * Replaces XPopup's RomUtils (com.lxj.xpopup.util); the library is not served here. Tells which vendor ROM the device runs from its build brand.
 */
package com.lxj.xpopup.util;

import android.os.Build;

import java.util.Locale;

public final class RomUtils {
    /** Brands whose ROM needs PopupDialog's window fix. */
    public static final String[] ROM_VIVO = {"vivo"};

    private RomUtils() {
    }

    public static RomInfo getRomInfo() {
        RomInfo info = new RomInfo();
        String brand = String.valueOf(Build.BRAND).toLowerCase(Locale.ROOT);
        String maker = String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        info.name = maker;
        // Only vivo is recognised here, unlike XPopup's RomUtils, which matches many vendor ROMs.
        for (String name : ROM_VIVO) {
            if (brand.contains(name) || maker.contains(name)) {
                info.name = name;
            }
        }
        return info;
    }

    public static final class RomInfo {
        public String name;
    }
}
