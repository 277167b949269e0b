/*
 * One click handler class serves several controls on the settings screen, and a fixed kind picks
 * the action. Kind 0 closes the screen, 1 opens the privacy page, and 2 requests logout, with the
 * reply handled by LogoutObserver. Any other kind stores the push checkbox state and sends the
 * server a client id that matches it.
 */
package app.listener;

import android.view.View;

import com.quick.business.base.BaseViewModel;
import com.quick.business.constant.AppConstant;
import com.quick.business.ui.mine.activity.SettingActivity;
import com.quick.business.ui.mine.activity.WebViewActivity;

import app.util.SpUtils;
import app.viewmodel2.ClientIdUpdateObserver;
import app.viewmodel2.LoginViewModel;
import app.viewmodel2.LogoutObserver;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. Values other than 0, 1 and 2 all reach the push-switch branch.
     */
    private final int kind;
    private final SettingActivity activity;
    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                // privacyAgreementUrl holds the privacy URL only after SettingObserver kind 0 has
                // received the agreements.
                WebViewActivity.start(activity, "隐私协议", activity.privacyAgreementUrl);
                return;
            case 2:
                LoginViewModel loginViewModel = activity.viewModel;
                // The logout result is handled by LogoutObserver on the same view model.
                BaseViewModel.setSubscribe(loginViewModel.apiService.logout(), new LogoutObserver(loginViewModel));
                return;
            default:
                // The preference is written before the request is sent, so the stored switch
                // follows the checkbox even when the update call fails.
                SpUtils.putBoolean(AppConstant.PUSH_SWITCH, activity.binding.cbPush.isChecked());
                LoginViewModel pushViewModel = activity.viewModel;
                boolean checked = activity.binding.cbPush.isChecked();
                // An unchecked box sends an empty client id. A checked box sends the id stored
                // under CLIENT_ID.
                String clientId = "";
                if (checked) {
                    clientId = SpUtils.getString(AppConstant.CLIENT_ID);
                }
                // ClientIdUpdateObserver receives the update result through the same view model
                // whose apiService sent it.
                BaseViewModel.setSubscribe(pushViewModel.apiService.updateClientId(clientId), new ClientIdUpdateObserver(pushViewModel));
        }
    }

    public SettingClickListener(final SettingActivity settingActivity, final int kind) {
        this.kind = kind;
        this.activity = settingActivity;
    }
}
