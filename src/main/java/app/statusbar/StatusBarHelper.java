/*
 * Sets up an activity window's system bars: drops the title feature and the translucent flags,
 * sets the status icon appearance through StatusBarIconHelper, then paints the status and
 * navigation bar colors. Any exception is swallowed, and every step after the failing one is
 * skipped.
 */
package app.statusbar;

import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public final class StatusBarHelper {
    public static void setStatusBarAppearance(
            AppCompatActivity activity,
            int statusBarColor,
            int navBgColor,
            boolean isSearch) {
        try {
            Window window = activity.getWindow();
            // requestFeature throws once content has been added, and the catch then skips every
            // later step.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // A status bar color of 0 is passed as translucent and isSearch as the dark-icon flag;
            // fullscreen and transparent are always false.
            StatusBarIconHelper.setDarkStatusIcon(activity, false, false, statusBarColor == 0, isSearch);
            // Needed for the bar colors set below to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(navBgColor);
        } catch (Exception ignored) {
        }
    }
}
