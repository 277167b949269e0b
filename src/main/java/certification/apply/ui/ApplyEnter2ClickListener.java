/*
 * Handles the other taps on the second enrollment screen, chosen by the action code. Action 0
 * opens the cooperation agreement in a web view, and action 1 picks the emblem-side ID image. Any
 * other value asks for camera and storage permissions and then hands the activity, wrapped with an
 * ApplyEnter2PermissionCallback, to CameraPermissionCallback.
 */
package certification.apply.ui;

import android.view.View;

import com.hjq.permissions.XXPermissions;
import com.quick.business.ui.certification.activity.ApplyEnter2Activity;
import com.quick.business.ui.mine.activity.WebViewActivity;

import media.CameraPermissionCallback;
import app.media.ImagePicker;

public final class ApplyEnter2ClickListener implements View.OnClickListener {
    private final ApplyEnter2Activity activity;
    private final int action;

    public ApplyEnter2ClickListener(ApplyEnter2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // agreementUrl is filled by ApplyEnter2ImageObserver's default branch, so it may
                // still be null if the agreement data has not arrived yet.
                WebViewActivity.start(activity, "合作推广协议", activity.agreementUrl);
                return;
            case 1:
                ImagePicker.pick(activity, new IdCardNationalUploadCallback(activity));
                return;
            default:
                ApplyEnter2PermissionCallback permissionCallback = new ApplyEnter2PermissionCallback(activity);
                XXPermissions request = new XXPermissions(activity);
                request.permission("android.permission.CAMERA");
                request.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
                // Both permissions are asked for in a single request, and the outcome is handled
                // by CameraPermissionCallback.
                request.request(new CameraPermissionCallback(activity, permissionCallback));
                return;
        }
    }
}
