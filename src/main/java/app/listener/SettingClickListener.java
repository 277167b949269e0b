package app.listener;

import android.app.Activity;
import android.view.View;

import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.constant.AppConstant;
import com.quick.business.databinding.ActivitySettingBinding;
import com.quick.business.ui.mine.activity.SettingActivity;
import com.quick.business.ui.mine.activity.WebViewActivity;

import java.util.Objects;

import app.util.SpUtils;
import app.viewmodel2.AgreementAcceptObserver;
import app.viewmodel2.LoginViewModel;
import app.viewmodel2.SmsSentObserver;

/**
 * One click handler for SettingActivity. Kind 0 closes the screen, 1 opens the privacy page, 2
 * logs out, and any other value toggles push.
 */
public final class SettingClickListener implements View.OnClickListener {
    private final int kind;
    private final SettingActivity activity;
    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                Activity settingActivity = activity;
                final int default_value = SettingActivity.DEFAULT_VALUE;
                settingActivity.finish();
                return;
            case 1:
                // privacyAgreementUrl holds the privacy URL only after SettingObserver kind 0 has
                // received the agreements.
                WebViewActivity.start(activity, "隐私协议", activity.privacyAgreementUrl);
                return;
            case 2:
                BaseActivity settingActivityy = activity;
                final int default_valuee = SettingActivity.DEFAULT_VALUE;
                LoginViewModel loginViewModel = (LoginViewModel)settingActivityy.viewModel;
                // The logout result is handled by SmsSentObserver on the same view model.
                BaseViewModel.setSubscribe(loginViewModel.apiService.logout(), new SmsSentObserver(loginViewModel));
                return;
            default:
                BaseActivity settingActivityyy = activity;
                final int default_valueee = SettingActivity.DEFAULT_VALUE;
                // The switch state is saved locally before the request, so it stays even if the
                // server call fails.
                SpUtils.putBoolean(AppConstant.PUSH_SWITCH, ((ActivitySettingBinding)settingActivityyy.binding).cbPush.isChecked());
                LoginViewModel loginViewModell = (LoginViewModel)settingActivityyy.viewModel;
                boolean checked = ((ActivitySettingBinding)settingActivityyy.binding).cbPush.isChecked();
                Objects.requireNonNull(loginViewModell);
                // Turning push off sends an empty client id, and turning it on sends the stored
                // one.
                String clientId = "";
                if (checked) {
                    clientId = SpUtils.getString(AppConstant.CLIENT_ID);
                }
                BaseViewModel.setSubscribe(loginViewModell.apiService.updateClientId(clientId), new AgreementAcceptObserver(loginViewModell));
        }
    }

    public SettingClickListener(final SettingActivity settingActivity, final int kind) {
        this.kind = kind;
        this.activity = settingActivity;
    }
}
