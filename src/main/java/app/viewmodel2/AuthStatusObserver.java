/*
 * Rx observer that runs the inherited handleResponse on each response and, only when the code is
 * 200, sets the certification view model's authStatus to the data cast to AuthStatusBean.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.certification.bean.AuthStatusBean;

import observer.BaseResultObserver;

public final class AuthStatusObserver extends BaseResultObserver {
    public final CertificationViewModel viewModel;

    public AuthStatusObserver(CertificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            this.viewModel.authStatus.setValue((AuthStatusBean) response.getData());
        }
    }
}
