/*
 * Switches status bar icons between dark and light, choosing a method by ROM kind, which is
 * detected once and cached in RomInfo.romType. MIUI from version 4 up to below 7 uses the
 * MiuiWindowManager extra flag through reflection. Flyme sets a Meizu flag bit in the window
 * attributes through reflection. Every other case, and any failure on those paths, falls back to
 * system UI visibility flags. applyLayoutFlags sets the layout visibility flags before the two
 * reflective paths apply their own flag.
 */
package app.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.util.NumberUtils;

public final class StatusBarIconHelper {
    public static void setDarkStatusIcon(
            Activity activity,
            boolean isFullScreen,
            boolean isTransparent,
            boolean isTranslucent,
            boolean isDark) {
        // Kind codes are 1 for MIUI, 2 for Flyme and 3 for any other ROM.
        Integer value;
        Integer cachedType = RomInfo.romType;
        // Detection runs only while the cache is null; later calls reuse the stored code.
        if (cachedType == null) {
            String version = RomInfo.getMiuiVersion();
            boolean isMiuiNew = false;
            // An empty version, or one that fails to parse, leaves isMiuiNew false, so Flyme is
            // checked next.
            if (!TextUtils.isEmpty(version)) {
                try {
                    isMiuiNew = NumberUtils.parseInt(version) >= 4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (isMiuiNew) {
                value = 1; // MIUI
            } else if (RomInfo.getFlymeVersion() >= 4) {
                value = 2; // Flyme
            } else {
                value = 3; // 其他
            }
            // Stored so that later calls skip detection.
            RomInfo.romType = value;
        } else {
            value = cachedType;
        }

        // A cached value other than 1, 2 or 3 matches no case and changes nothing.
        switch (value) {
            case 1: { // 兼容miui
                boolean isNewVersion = false;
                // The MIUI version is read again here because the cached kind does not keep it.
                String version = RomInfo.getMiuiVersion();
                if (!TextUtils.isEmpty(version)) {
                    try {
                        // MIUI 7 and later use the platform flags. For example, version 6 takes
                        // the reflective path and version 9 the fallback.
                        isNewVersion = NumberUtils.parseInt(version) >= 7;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isNewVersion) {
                    applyFallbackDarkMode(activity, isFullScreen, isTransparent, isTranslucent, isDark);
                } else {
                    // Layout flags are set first, because setSystemUiVisibility replaces the whole
                    // visibility flag set.
                    applyLayoutFlags(activity, isFullScreen, isTransparent);
                    Class<? extends Window> window = activity.getWindow().getClass();
                    try {
                        Class<?> windowParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        Field field = windowParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                        int darkModeFlag = field.getInt(windowParams);
                        Method extraFlagField = window.getMethod("setExtraFlags", int.class, int.class);
                        // Passes darkModeFlag or 0 as the value and darkModeFlag as the second
                        // argument, so only the dark-mode bit is targeted.
                        extraFlagField.invoke(activity.getWindow(), isDark ? darkModeFlag : 0, darkModeFlag);
                    } catch (Exception e) {
                        // Any reflection failure, such as a window class without setExtraFlags,
                        // falls back to the platform flags.
                        applyFallbackDarkMode(activity, isFullScreen, isTransparent, isTranslucent, isDark);
                    }
                }
                break;
            }
            case 2: { // 兼容flyme
                // A null activity returns early with no changes.
                if (activity == null) {
                    return;
                }
                applyLayoutFlags(activity, isFullScreen, isTransparent);
                try {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    // Both fields are looked up on WindowManager.LayoutParams; where they are
                    // absent, NoSuchFieldException sends control to the fallback.
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    // The flag constant is static, so it is read with a null receiver; meizuFlags
                    // belongs to each instance and is read from lp.
                    int bit = darkFlag.getInt(null);
                    int flags = meizuFlags.getInt(lp);
                    // Sets or clears only that bit. For example, flags 0b0100 with bit 0b0001
                    // become 0b0101 for dark icons and stay 0b0100 for light ones.
                    if (isDark) {
                        flags |= bit;
                    } else {
                        flags &= ~bit;
                    }
                    meizuFlags.setInt(lp, flags);
                    // Writes the changed params back so the window applies the new flag.
                    activity.getWindow().setAttributes(lp);
                    // Flyme 7 and later also get the platform flags on top of the Meizu bit.
                    if (RomInfo.getFlymeVersion() >= 7) {
                        applyFallbackDarkMode(activity, isFullScreen, isTransparent, isTranslucent, isDark);
                    }
                } catch (Exception e) {
                    applyFallbackDarkMode(activity, isFullScreen, isTransparent, isTranslucent, isDark);
                }
                break;
            }
            case 3: { // 其他
                applyFallbackDarkMode(activity, isFullScreen, isTransparent, isTranslucent, isDark);
                break;
            }
        }
    }


    /**
     * The condition after the first branch reduces to not fullscreen, which lays content under the
     * status bar with LAYOUT_FULLSCREEN plus LAYOUT_STABLE. Fullscreen with transparent sets only
     * LAYOUT_STABLE, and fullscreen without transparent leaves visibility untouched.
     */
    public static void applyLayoutFlags(Activity activity,boolean isFullScreen,boolean isTransparent){
        if (isFullScreen && isTransparent) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!isFullScreen && !isTransparent || !isFullScreen && isTransparent) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /* 兼容Android平台默认的状态栏暗黑模式实现 */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void applyFallbackDarkMode(Activity activity, boolean isFullScreen,
                                             boolean isTransparent,
                                             boolean isTranslucent,
                                             boolean isDark) {
        // Any exception, including one from a null activity, is swallowed here and never reaches
        // the caller.
        try {

            // Translucent callers get layout flags combined with LIGHT_STATUS_BAR when dark; the
            // others get LIGHT_STATUS_BAR alone or nothing.
            if (isTranslucent) {
                Window window = activity.getWindow();
                // Fullscreen with transparent sets only LAYOUT_STABLE, so content does not extend
                // under the bar.
                if (isFullScreen && isTransparent) {
                    if (isDark) {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (isFullScreen || isTransparent) {
                    // Fullscreen without transparent leaves visibility unchanged, so isDark is
                    // ignored in that case.
                    if (isFullScreen && !isTransparent) {
                        return;
                    }
                    // Reached only when the bar is transparent but not fullscreen, and it sets the
                    // same flags as the final branch.
                    if (isDark) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }

                } else {
                    // Neither fullscreen nor transparent, the case StatusBarHelper produces when
                    // its color is 0.
                    if (isDark) {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }


                }
            } else {
                // No layout flags on this path; isDark false sets 0, which clears every visibility
                // flag.
                activity.getWindow().getDecorView().setSystemUiVisibility(isDark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
            }

        } catch (Exception ignored) {
        }
    }
}
