/*
 * One click listener class handles two LoginActivity views, chosen by clickType: the help dialog
 * and the privacy page. Both branches read fields that LoginActivity fills when its agreement data
 * arrives, so a click made earlier sees null or empty values.
 */
package login;

import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.quick.business.ui.home.dialog.LoginHelpDialog;
import com.quick.business.ui.login.activity.LoginActivity;
import com.quick.business.ui.mine.activity.WebViewActivity;

import popup.support.PopupConfig;

/**
 * clickType 0 opens the login help dialog, which dials the business phone. 1 opens the privacy
 * agreement.
 */
public final class LoginAgreementListener implements View.OnClickListener {
    public final int clickType;
    public final LoginActivity activity;

    public LoginAgreementListener(LoginActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                // businessPhone comes with the agreement list (LiveDataObserver 9).
                BasePopupView helpDialog = new LoginHelpDialog(activity, activity.businessPhone);
                helpDialog.a = new PopupConfig();
                helpDialog.show();
                break;
            default:
                // privacyAgreementUrl comes with the agreement list (LiveDataObserver 9).
                if (!TextUtils.isEmpty(activity.privacyAgreementUrl)) {
                    WebViewActivity.start(activity, "隐私协议", activity.privacyAgreementUrl);
                }
                break;
        }
    }
}
