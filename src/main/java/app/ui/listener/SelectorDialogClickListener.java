package app.ui.listener;

import android.view.View;

import com.luck.picture.lib.PictureSelectorActivity;

public final class SelectorDialogClickListener implements View.OnClickListener {
    public final PictureSelectorActivity activity;
    public final com.luck.picture.lib.dialog.PictureCustomDialog dialog;
    public final boolean skipCallback;

    public SelectorDialogClickListener(PictureSelectorActivity activity, com.luck.picture.lib.dialog.PictureCustomDialog dialog, boolean skipCallback) {
        this.activity = activity;
        this.dialog = dialog;
        this.skipCallback = skipCallback;
    }

    @Override
    public void onClick(View view) {
        // The dismiss is skipped when the activity is already finishing.
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
        // When skipCallback is true, the click only closes the dialog. Otherwise the static
        // listener's onCancel() runs if one is set, and the activity finishes whether or not a
        // listener exists.
        if (!skipCallback) {
            com.luck.picture.lib.listener.OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia> listener = com.luck.picture.lib.config.PictureSelectionConfig.listener;
            if (listener != null) {
                listener.onCancel();
            }
            activity.finish();
        }
    }
}
