package app.viewmodel2;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

/**
 * Sets agreementAccepted to true only on code 200. It is never set to false here.
 */
public final class AgreementAcceptObserver extends BaseResultObserver {
    public final LoginViewModel viewModel;

    public AgreementAcceptObserver(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            this.viewModel.agreementAccepted.setValue(true);
        }
    }
}
