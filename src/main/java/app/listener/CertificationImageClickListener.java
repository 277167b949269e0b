/*
 * Opens the image viewer for one of two certification photos, using the view and URL the activity
 * holds for it: mode 0 shows the back of the identity card and any other mode shows the license,
 * while CertificationClickListener handles the front photo.
 */
package app.listener;

import android.view.View;

import com.quick.business.ui.mine.activity.CertificationInfoActivity;

public final class CertificationImageClickListener implements View.OnClickListener {
    public final CertificationInfoActivity activity;
    public final int mode;

    public CertificationImageClickListener(CertificationInfoActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.showImageViewer(activity.binding.ivIdentityBack, activity.identityBackUrl);
                return;
            default:
                activity.showImageViewer(activity.binding.ivLicense, activity.licenseUrl);
                return;
        }
    }
}
