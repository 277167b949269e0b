/*
 * One click listener class handles two LoginActivity views, chosen by clickType. The login branch
 * only sends the typed phone number after the agreement checkbox is ticked.
 */
package login;

import android.text.TextUtils;
import android.view.View;

import com.quick.business.ui.login.activity.LoginActivity;
import com.quick.business.ui.mine.activity.WebViewActivity;

import toast.ToastUtils;

/**
 * clickType 0 is the login button: with the agreements accepted it requests the SMS code, whose
 * result arrives on codeSent. 1 opens the registration agreement.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int clickType;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                // An unchecked box shows a toast and returns, so no request goes out before the
                // agreements are accepted.
                if (!activity.binding.shapeCheckBox.isChecked()) {
                    ToastUtils.show("请先阅读并同意《注册协议》和《隐私协议》");
                    return;
                }
                // The phone text goes to the view model exactly as typed, with no format check
                // here.
                activity.viewModel.sendCode(activity.binding.etPhone.getText().toString());
                break;
            default:
                // registerAgreementUrl comes with the agreement list (LiveDataObserver 9).
                if (!TextUtils.isEmpty(activity.registerAgreementUrl)) {
                    WebViewActivity.start(activity, "注册协议", activity.registerAgreementUrl);
                }
                break;
        }
    }
}
