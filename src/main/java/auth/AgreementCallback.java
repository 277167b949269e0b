/*
 * Delivers the agreement list response to AuthViewModel.agreement after the shared response
 * handling, always for the one view model fixed at construction.
 */
package auth;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.login.bean.AgreementBean;

import observer.BaseResultObserver;

/**
 * On code 200 the agreement list is published on agreement. Other codes leave it as it was.
 */
public final class AgreementCallback extends BaseResultObserver {
    public final AuthViewModel viewModel;

    public AgreementCallback(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            // The cast assumes an AgreementBean payload; any other type throws ClassCastException
            // here.
            this.viewModel.agreement.setValue((AgreementBean) response.getData());
        }
    }
}
