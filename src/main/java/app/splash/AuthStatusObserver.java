/*
 * Handles the auth status response for AuthViewModel. Every response goes through the base
 * handling first, and only a successful one reaches authStatus.
 */
package app.splash;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.certification.bean.AuthStatusBean;

import auth.AuthViewModel;
import observer.BaseResultObserver;

/**
 * On code 200 the auth status is published on authStatus, which routes the screen. Other codes
 * change nothing.
 */
public final class AuthStatusObserver extends BaseResultObserver {
    public final AuthViewModel viewModel;

    public AuthStatusObserver(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        // Runs before the code check, so the shared handling covers every response, not only 200.
        super.handleResponse(response);
        if (response.getCode() == 200) {
            this.viewModel.authStatus.setValue((AuthStatusBean) response.getData());
        }
    }
}
