/*
 * Thin gate in front of android.util.Log. Each level writes only if the static minimum allows it
 * or the platform enables the tag. Every tag first passes through tag(), so long names are cut on
 * older releases.
 */
package app.camera;

import android.os.Build;
import android.util.Log;

public final class Logger {

    /**
     * At the default of DEBUG every level logs. Raise it to silence a level unless the platform
     * enables that tag.
     */
    public static int sMinLogLevel = Log.DEBUG;

    public static void info(String tag, String msg) {
        // A level logs if either the static minimum allows it or Log.isLoggable enables the tag.
        if (sMinLogLevel <= Log.INFO
                || Log.isLoggable(tag(tag), Log.INFO)) {
            Log.i(tag(tag), msg, null);
        }
    }

    /**
     * warn and error pass the throwable on, so Log prints its stack trace; info passes null and
     * prints only the message.
     */
    public static void warn(String tag, String msg,
                                     Throwable tr) {
        if (sMinLogLevel <= Log.WARN
                || Log.isLoggable(tag(tag), Log.WARN)) {
            Log.w(tag(tag), msg, tr);
        }
    }

    public static void error(String tag, String msg,
                                      Throwable tr) {
        if (sMinLogLevel <= Log.ERROR
                || Log.isLoggable(tag(tag), Log.ERROR)) {
            Log.e(tag(tag), msg, tr);
        }
    }

    /**
     * Shared by both debug overloads, so debug output needs one check. Callers can also test it
     * first to skip building a costly message.
     */
    public static boolean isLoggable(String tag) {
        return sMinLogLevel <= Log.DEBUG
                || Log.isLoggable(tag(tag), Log.DEBUG);
    }

    public static void debug(String tag, String msg) {
        if (isLoggable(tag)) {
            Log.d(tag(tag), msg, null);
        }
    }

    /**
     * Same check as the two-argument form; the throwable's stack trace is appended when it is not
     * null.
     */
    public static void debug(String tag, String msg, Throwable tr) {
        if (isLoggable(tag)) {
            Log.d(tag(tag), msg, tr);
        }
    }

    public static String tag(String tag) {
        // Before Android N, tag names over 23 characters are rejected by the platform, so they are
        // cut. For example, a 30-character tag keeps its first 23.
        return tag.length() > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N ?
                tag.substring(0, 23) : tag;
    }
}
