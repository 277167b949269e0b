package app.statusbar;

import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

public final class StatusBarHelper {
    public static void setStatusBarAppearance(
            AppCompatActivity activity,
            int statusBarColor,
            int navBgColor,
            boolean isSearch) {
        // Any exception ends the sequence silently, leaving the window only partly configured.
        try {
            Window window = activity.getWindow();
            window.requestFeature(1);
            window.clearFlags(201326592);
            // A color of 0 is fully transparent ARGB, which sends the icon helper down its
            // translucent branch. isSearch chooses dark icons.
            StatusBarIconHelper.setDarkStatusIcon(activity, false, false, statusBarColor == 0, isSearch);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(navBgColor);
        } catch (Exception ignored) {
        }
    }
}
