/*
 * Observer that runs each response through the base handling and then sets the view model's
 * extraFlag: true for code 200, false otherwise. A value is posted for each response that reaches
 * onNext.
 */
package advertise.viewmodel;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

public final class ExtraFlagObserver extends BaseResultObserver {
    public final AdvertiseViewModel viewModel;

    public ExtraFlagObserver(AdvertiseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object value) {
        BaseResponse stringBaseResponse = (BaseResponse) value;
        super.handleResponse(stringBaseResponse);
        if (stringBaseResponse.getCode() == 200) {
            viewModel.extraFlag.setValue(true);
        } else {
            viewModel.extraFlag.setValue(false);
        }
    }
}
