/*
 * Keeps the second enrollment activity as an ImagePicker capture callback for
 * ApplyEnter2ClickListener's camera-permission request.
 */
package certification.apply.ui;

import com.quick.business.ui.certification.activity.ApplyEnter2Activity;

import app.media.ImagePicker;

public final class ApplyEnter2PermissionCallback implements ImagePicker.CaptureCallback {
    public final ApplyEnter2Activity activity;

    public ApplyEnter2PermissionCallback(ApplyEnter2Activity activity) {
        this.activity = activity;
    }
}
