/*
 * Sits between the permission request and the picker. onGranted opens ImagePicker with the
 * activity's current selection and the grid's limit, and onDenied shows a toast asking for camera
 * and storage access.
 */
package app.media;

import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.quick.business.ui.mine.activity.FeedBackActivity;

import java.util.List;

import toast.ToastUtils;

/**
 * Answer to the camera and storage request made from the feedback grid's add tile: once every
 * permission is granted, the picture picker opens with the pictures already chosen ticked, up to
 * the grid's maxCount; the new choice goes to the listener.
 */
public final class PickerPermissionCallback implements OnPermissionCallback {
    public final FeedBackActivity activity;
    public final List<LocalMedia> selected;
    public final ImagePicker.OnPickListener listener;

    public PickerPermissionCallback(FeedBackActivity activity, List<LocalMedia> selected, ImagePicker.OnPickListener listener) {
        this.activity = activity;
        this.selected = selected;
        this.listener = listener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // all is false when only some permissions were granted; then the picker does not open and
        // no toast is shown.
        if (all) {
            ImagePicker.pick(activity, selected, activity.imageAdapter.maxCount, listener);
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // Shown for any denial, whether or not never marks it as permanent.
        ToastUtils.show("请允许相机和存储权限后再选择图片");
    }
}
