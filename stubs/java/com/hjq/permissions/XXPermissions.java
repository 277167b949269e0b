/*
 * Replaces XXPermissions' request builder (com.hjq.permissions.XXPermissions); the library is not
 * served here. The app makes one with new XXPermissions(activity) (the library's with(activity)),
 * adds permission(...)s and starts request(callback). It asks Android through
 * ActivityCompat/Fragment.requestPermissions and reports what Android answers; the all-files
 * permission (MANAGE_EXTERNAL_STORAGE) goes through its settings screen on Android 11+, and stands
 * for read/write storage before that.
 */
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private static final int REQUEST_CODE = 0x5051;

    public final Activity activity;
    public final List<String> permissions = new ArrayList<>();

    public XXPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Adds a permission to ask for. */
    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    /** Asks for the permissions added; callback hears granted and denied ones. */
    public void request(OnPermissionCallback callback) {
        // Nothing here checks that the permissions are declared in the manifest, unlike
        // XXPermissions, which can throw for one the manifest does not declare.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            report(callback);
        } else if (activity instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.request = this;
            fragment.callback = callback;
            fragment.missing = missing;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
        } else {
            // A plain Activity can't hand the answer back here: ask, and report what is held now.
            ActivityCompat.requestPermissions(activity, runtimeNames(missing), REQUEST_CODE);
            // XXPermissions itself waits for Android's answer from any Activity. Here the callback
            // hears the state from before the user answers.
            report(callback);
        }
    }

    private boolean isGranted(String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) {
                return Environment.isExternalStorageManager();
            }
            return isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Runtime names to ask Android for: all-files access asks for read/write storage below 11. */
    private static String[] runtimeNames(List<String> wanted) {
        List<String> names = new ArrayList<>();
        for (String permission : wanted) {
            if (!Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                names.add(permission);
            } else if (Build.VERSION.SDK_INT < 30) {
                names.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                names.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return names.toArray(new String[0]);
    }

    /** Tells callback what Android holds now for each permission. */
    void report(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (isGranted(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                never |= !Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /** Headless fragment that receives Android's answers. */
    public static final class RequestFragment extends Fragment {
        XXPermissions request;
        OnPermissionCallback callback;
        List<String> missing;
        private boolean started;

        @Override
        public void onResume() {
            super.onResume();
            if (started || request == null) {
                return;
            }
            started = true;
            String[] names = runtimeNames(missing);
            if (names.length > 0) {
                requestPermissions(names, REQUEST_CODE);
            } else {
                askAllFilesAccess();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE) {
                askAllFilesAccess();
            }
        }

        /** On Android 11+, all-files access is granted on its settings screen. */
        private void askAllFilesAccess() {
            if (Build.VERSION.SDK_INT >= 30 && missing.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    && !Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
            } else {
                finish();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_CODE) {
                finish();
            }
        }

        private void finish() {
            XXPermissions done = request;
            request = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            done.report(callback);
        }
    }
}
