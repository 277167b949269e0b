package app.ui.listener;

import android.widget.CompoundButton;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;

/**
 * Requires a PictureSelectorActivity, and a mismatch fails the cast.
 */
public final class PreviewCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final PictureBaseActivity activity;

    public PreviewCheckedChangeListener(PictureBaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            default:
                PictureSelectorActivity activity = (PictureSelectorActivity) this.activity;
                // The checked state is written to the shared config's original-image flag.
                com.luck.picture.lib.config.PictureSelectionConfig.getInstance().isCheckOriginalImage = isChecked;
                break;
        }
    }
}
