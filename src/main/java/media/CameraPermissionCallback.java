/*
 * Permission result handler that opens the video picker with the stored activity and capture
 * callback.
 */
package media;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;

import app.media.ImagePicker;

import java.util.List;

/**
 * Answer to the camera and storage request made before picking the proof video: once every
 * permission is granted, the video picker opens for the given capture callback.
 */
public final class CameraPermissionCallback implements OnPermissionCallback {
    public final Activity activity;
    public final ImagePicker.CaptureCallback callback;

    public CameraPermissionCallback(Activity activity, ImagePicker.CaptureCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // all is true only when every requested permission was granted. A partial grant opens
        // nothing.
        if (all) {
            ImagePicker.pickVideo(activity, callback);
        }
    }
}
