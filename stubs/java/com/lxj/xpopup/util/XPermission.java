/*
 * Replaces XPopup's XPermission (com.lxj.xpopup.util); the library is not served here. Asks for
 * permissions through q5.o_2 (the XXPermissions stand-in) and calls a_2.a() once all are granted.
 */
package com.lxj.xpopup.util;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import q5.o_2;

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

    /** Requests the permissions; callback.a() runs when every one is granted. */
    public void request(final a_2 callback) {
        o_2 request = new o_2(activity);
        for (String permission : permissions) {
            request.a(permission);
        }
        request.b(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                if (all) {
                    callback.a();
                }
            }
        });
    }

    /** Called when the permissions were granted. */
    public interface a_2 {
        void a();
    }
}
