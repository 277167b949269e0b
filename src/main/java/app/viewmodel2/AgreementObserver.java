/*
 * Rx observer that passes each response to the inherited handleResponse and, only on code 200,
 * posts the data as an AgreementBean to the login view model's agreement.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.login.bean.AgreementBean;

import observer.BaseResultObserver;

public final class AgreementObserver extends BaseResultObserver {
    public final LoginViewModel viewModel;

    public AgreementObserver(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            this.viewModel.agreement.setValue((AgreementBean) response.getData());
        }
    }
}
