/*
 * Opens an in-app web page when a span link is tapped. The target arrives as Object and is cast on
 * each click, so it must be a PrivacyAgreementDialog.
 */
package callback;

import android.text.TextUtils;

import com.quick.business.ui.login.dialog.PrivacyAgreementDialog;
import com.quick.business.ui.mine.activity.WebViewActivity;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

/**
 * Click on 《注册协议》 in the privacy dialog (type 13): opens the registration agreement, whose URL
 * the dialog holds as title. Nothing opens when it is empty.
 */
public final class ClickCallbackDispatcher implements OnClickableSpanListener {
    public final int type;
    public final Object target;

    public ClickCallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onSpanClick() {
        PrivacyAgreementDialog privacyAgreementDialog = (PrivacyAgreementDialog) target;
        // TextUtils.isEmpty covers both null and empty, so a missing URL makes the tap do nothing.
        if (!TextUtils.isEmpty(privacyAgreementDialog.registerAgreementUrl)) {
            WebViewActivity.start(privacyAgreementDialog.context, "注册协议", privacyAgreementDialog.registerAgreementUrl);
        }
    }
}
