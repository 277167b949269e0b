/*
 * Observer that runs each response through the base handling and then sets the view model's
 * loadingState: true on code 200, false otherwise. A value is posted for every response reaching
 * onNext.
 */
package advertise.viewmodel;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

public final class SubmitResultObserver extends BaseResultObserver {
    public final AdvertiseViewModel viewModel;

    public SubmitResultObserver(AdvertiseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object value) {
        BaseResponse stringBaseResponse = (BaseResponse) value;
        super.handleResponse(stringBaseResponse);
        if (stringBaseResponse.getCode() == 200) {
            viewModel.loadingState.setValue(true);
        } else {
            viewModel.loadingState.setValue(false);
        }
    }
}
