/*
 * Replaces XXPermissions' OnPermissionCallback (com.hjq.permissions); the library is not served
 * here. XXPermissions reports the outcome of a permission request through it.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: at least one was denied for good ("don't ask again"). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
