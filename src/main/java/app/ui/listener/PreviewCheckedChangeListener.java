package app.ui.listener;

import android.widget.CompoundButton;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;

/**
 * Mode 0 requires a PicturePreviewActivity. Any other mode requires a PictureSelectorActivity, and
 * a mismatch fails the cast.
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
            case 0:
                final PicturePreviewActivity picturePreviewActivity = (PicturePreviewActivity) activity;
                int previewCode = PicturePreviewActivity.h0_3;
                // In both modes the checked state is written to config flag F0.
                picturePreviewActivity.t.F0 = isChecked;
                // P() runs only when the box is checked while S is empty. Unchecking, or an S with
                // items, only updates the flag.
                if (picturePreviewActivity.S.size() == 0 && isChecked) {
                    picturePreviewActivity.P();
                    break;
                }
                break;


            default:
                PictureSelectorActivity activity = (PictureSelectorActivity) this.activity;
                int selectorCode = PictureSelectorActivity.m0;
                activity.t.F0 = isChecked;
                break;
        }
    }
}
