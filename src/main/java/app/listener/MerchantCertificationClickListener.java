/*
 * Handles two buttons of the merchant certification screen by mode: 0 closes it, and any other
 * mode opens the certification info screen on top, leaving this screen in the back stack so Back
 * returns to it.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.quick.business.ui.mine.activity.CertificationInfoActivity;
import com.quick.business.ui.mine.activity.MerchantCertificationActivity;

public final class MerchantCertificationClickListener implements View.OnClickListener {
    public final MerchantCertificationActivity activity;
    public final int mode;

    public MerchantCertificationClickListener(MerchantCertificationActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            default:
                activity.startActivity(new Intent(activity, CertificationInfoActivity.class));
                return;
        }
    }
}
