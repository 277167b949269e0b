/*
 * XPopup's ROM check (com.lxj.xpopup.util), under the name popup.support.PopupDialog uses; the
 * library is not served here. Tells which vendor ROM the device runs from its build brand.
 */
package util;

import android.os.Build;

import java.util.Locale;

public final class RomHelper {
    /** Brands whose ROM needs PopupDialog's window fix. */
    public static final String[] TARGET_ROM_NAMES = {"vivo"};

    private RomHelper() {
    }

    public static RomInfo getRomInfo() {
        RomInfo info = new RomInfo();
        String brand = String.valueOf(Build.BRAND).toLowerCase(Locale.ROOT);
        String maker = String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        info.name = maker;
        for (String name : TARGET_ROM_NAMES) {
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
