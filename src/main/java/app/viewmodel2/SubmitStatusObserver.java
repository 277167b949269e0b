/*
 * Rx observer that runs the inherited handleResponse, then sets the certification view model's
 * submitted to true on code 200 and false on any other code, so every response emits a value.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

public final class SubmitStatusObserver extends BaseResultObserver {
    public final CertificationViewModel viewModel;

    public SubmitStatusObserver(CertificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            this.viewModel.submitted.setValue(true);
        } else {
            this.viewModel.submitted.setValue(false);
        }
    }
}
