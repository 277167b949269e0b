/*
 * Reads and writes one private SharedPreferences file through the application context. Writes use
 * apply, so they are queued and are not committed before the call returns.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quick.business.base.BaseApplication;

/**
 * The app's preferences, all in the "quick_business" file: the token (Authorization), the push
 * client id and switch, the business phone and the agreement consent.
 */
public final class SpUtils {

    public static final String FILE_NAME = "quick_business";

    private SpUtils() {
    }

    private static SharedPreferences prefs() {
        // Looked up on every call instead of cached; BaseApplication.appContext must be set before
        // the first use.
        return BaseApplication.appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads as an empty string.
        return prefs().getString(key, "");
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void clear(Context context) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
