/*
 * Click handler for settings entries, chosen by kind. Kind 0 opens the register agreement page, 1
 * opens the about page at websiteUrl, and every other kind shows a confirmation popup inflated
 * from dialog_delete_plan for closing the account.
 */
package app.listener;

import android.view.View;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.quick.business.ui.mine.activity.SettingActivity;
import com.quick.business.ui.mine.activity.WebViewActivity;

import app.camera.CallbackDispatcher;
import popup.support.PopupConfig;

public final class SettingDialogClickListener implements View.OnClickListener {
    private final int kind;
    private final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                // registerAgreementUrl is set by SettingObserver.
                WebViewActivity.start(activity, "注册协议", activity.registerAgreementUrl);
                break;
            case 1:
                WebViewActivity.start(activity, "关于我们", activity.websiteUrl);
                break;
            default:
                // 注销账户确认弹窗
                PopupConfig popupConfig = new PopupConfig();
                CallbackDispatcher confirmListener = new CallbackDispatcher(activity, 17);
                ConfirmPopupView popupView = new ConfirmPopupView(activity, R.layout.dialog_delete_plan);
                // The popup's texts, flags and dispatcher are placed straight into its fields, so
                // all of them have to be assigned before show() is called.
                popupView.D = "";
                popupView.E = " 确认注销账户吗？";
                popupView.F = null;
                popupView.G = "取消";
                popupView.H = "确认";
                popupView.x = null;
                popupView.y = confirmListener;
                popupView.L = false;
                popupView.a = popupConfig;
                // Each click on this entry shows a new popup, because no earlier instance is kept
                // or reused.
                popupView.show();
        }

    }

    public SettingDialogClickListener(final SettingActivity settingActivity, final int kind) {
        this.kind = kind;
        this.activity = settingActivity;
    }
}
