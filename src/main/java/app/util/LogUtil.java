/*
 * Sends all log output through one switch and one default tag; null messages and null throwables
 * are dropped before android.util.Log sees them.
 */
package app.util;

import android.util.Log;

/**
 * Debug logging, off in release: BaseApplication sets showLog. Messages without a tag go under
 * TAG at DEBUG level.
 */
public final class LogUtil {

    public static final String TAG = "quick_business";

    public static boolean showLog = true;

    private LogUtil() {
    }

    public static void log(int priority, String tag, String msg) {
        // Checked on every call, so a change to showLog applies to all later calls.
        if (showLog && msg != null) {
            Log.println(priority, tag, msg);
        }
    }

    public static void log(String msg) {
        log(Log.DEBUG, TAG, msg);
    }

    public static void info(String msg) {
        log(Log.INFO, TAG, msg);
    }

    public static void printStackTrace(Throwable t) {
        if (showLog && t != null) {
            Log.w(TAG, t);
        }
    }
}
