/*
 * Observer shared by the settings screen, with kind choosing how the value is read. Kind 0 takes
 * an AgreementBean and copies its register and privacy URLs into activity fields that
 * SettingClickListener and SettingDialogClickListener later open. Any other kind takes a Boolean,
 * and on true it signs the user out locally: stored preferences are cleared, every activity except
 * login is finished, and LoginActivity is started.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.quick.business.ui.login.activity.LoginActivity;
import com.quick.business.ui.login.bean.AgreementBean;
import com.quick.business.ui.mine.activity.SettingActivity;

import activitystack.ActivityStack;
import app.util.SpUtils;

public final class SettingObserver implements Observer {
    private final int kind;
    private final SettingActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch(kind) {
            case 0:
                AgreementBean agreementBean = (AgreementBean)obj;
                // A null bean leaves the URLs set by any earlier delivery unchanged.
                if (agreementBean != null) {
                    activity.registerAgreementUrl = agreementBean.getRegisterAgreementUrl();
                    activity.privacyAgreementUrl = agreementBean.getPrivacyAgreementUrl();
                }

                return;
            default:
                Context context = activity;
                Boolean cancelled = (Boolean)obj;
                // The Boolean is auto-unboxed, so a null value throws NullPointerException, and
                // false does nothing.
                if (cancelled) {
                    SpUtils.clear(context);
                    ActivityStack.getInstance().finishAllExceptLogin();
                    context.startActivity(new Intent(context, LoginActivity.class));
                }

        }
    }

    public SettingObserver(final SettingActivity settingActivity, final int kind) {
        this.kind = kind;
        this.activity = settingActivity;
    }
}
