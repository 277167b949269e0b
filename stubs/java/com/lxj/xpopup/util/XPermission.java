/*
 * Replaces XPopup's XPermission (com.lxj.xpopup.util); the library is not served here. Asks for
 * permissions through com.hjq.permissions.XXPermissions (its stand-in) and calls
 * SimpleCallback.onGranted() once all are granted.
 */
package com.lxj.xpopup.util;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public final class XPermission {
    private final Activity activity;
    private final String[] permissions;

    private XPermission(Activity activity, String... permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public static XPermission create(Activity activity, String... permissions) {
        return new XPermission(activity, permissions);
    }

    /** Requests the permissions; callback.onGranted() runs when every one is granted. */
    public void request(final SimpleCallback callback) {
        XXPermissions request = new XXPermissions(activity);
        for (String permission : permissions) {
            request.permission(permission);
        }
        request.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // A partial or refused grant calls nothing, unlike XPopup, whose SimpleCallback
                // also has onDenied for that case.
                if (all) {
                    callback.onGranted();
                }
            }
        });
    }

    /** Called when the permissions were granted. */
    public interface SimpleCallback {
        void onGranted();
    }
}
