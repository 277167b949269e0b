package login;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.quick.business.ui.certification.activity.AuditActivity;
import com.quick.business.ui.certification.activity.MerchantApplyActivity;
import com.quick.business.ui.certification.bean.AuthStatusBean;
import com.quick.business.ui.login.activity.MainActivity;
import com.quick.business.ui.login.activity.VerificationActivity;

import toast.ToastUtils;

/**
 * observerType 0 takes the resend result (errorEvent). Any other value (1, navigateEvent) takes
 * the auth status after login and opens the matching screen, as the splash does.
 */
public final class VerificationObserver implements Observer {
    public final int observerType;
    public final VerificationActivity activity;

    public VerificationObserver(VerificationActivity activity, int observerType) {
        this.observerType = observerType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (observerType) {
            case 0:
                Boolean sent = (Boolean) t;
                if (sent != null && sent) {
                    ToastUtils.show("验证码发送成功");
                    activity.viewModel2.sendCode();
                }
                break;
            default:
                AuthStatusBean bean = (AuthStatusBean) t;
                if (bean != null) {
                    // Update state other than 0 goes straight to the main screen.
                    if (bean.getUpdateState() != 0 || bean.getAuthStatus() == 3) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                    } else if (bean.getAuthStatus() == 0) {
                        AuditActivity.start(activity, true, bean.getFailMsg());
                    } else if (bean.getAuthStatus() == 1) {
                        AuditActivity.start(activity, false, "");
                    } else if (bean.getAuthStatus() == 2) {
                        activity.startActivity(new Intent(activity, MerchantApplyActivity.class));
                    }
                    activity.finish();
                }
                break;
        }
    }
}
