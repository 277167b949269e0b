/*
 * Wraps a Context and asks NotificationManagerCompat whether the system lets this app post
 * notifications.
 */
package notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * 是否开启了本应用的通知权限
 */
public final class NotificationPermissionChecker {
    public final Context context;

    public NotificationPermissionChecker(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        // Asked again on every call, so a change the user makes in settings shows on the next
        // check.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
