/*
 * Puts RomUtils' ROM version lookups behind static methods and holds one shared cache of the
 * detected ROM type.
 */
package app.statusbar;

import com.luck.picture.lib.immersive.RomUtils;

/**
 * Which ROM the device runs. romType caches what StatusBarIconHelper found (1 MIUI, 2 Flyme,
 * 3 other) and is null until then.
 */
public final class RomInfo {
    /**
     * Boxed, so null can mark that detection has not run.
     */
    public static Integer romType;

    /**
     * The MIUI version number as text; "0" on a device that is not MIUI.
     */
    public static String getMiuiVersion() {
        return String.valueOf(RomUtils.getMIUIVersionCode());
    }

    /**
     * The Flyme major version; 0 on a device that is not Flyme.
     */
    public static int getFlymeVersion() {
        return RomUtils.getFlymeVersion();
    }
}
