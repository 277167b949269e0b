/*
 * Static entry point for toasts: it drops empty text and makes sure strategy is always called on
 * the main thread.
 */
package toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import toastconfig.ToastStyle;

/**
 * Shows a short message. BaseApplication sets application, strategy and style at start-up; a
 * call from a background thread is shown from the main thread.
 */
public final class ToastUtils {

    public static Application application;
    public static ToastStrategy strategy;
    public static ToastStyle style;

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        // Before strategy is set nothing shows, and null or empty text is ignored without error.
        if (TextUtils.isEmpty(text) || strategy == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            strategy.show(text);
        } else {
            // The lambda keeps the text, which is shown after this call has returned.
            HANDLER.post(() -> strategy.show(text));
        }
    }
}
