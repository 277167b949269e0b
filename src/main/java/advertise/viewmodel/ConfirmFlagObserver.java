/*
 * Observer that runs each response through the base handling and then sets the view model's
 * confirmFlag: true for code 200, false for any other code. Every response that reaches onNext
 * therefore posts a value.
 */
package advertise.viewmodel;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

public final class ConfirmFlagObserver extends BaseResultObserver {
    public final AdvertiseViewModel viewModel;

    public ConfirmFlagObserver(AdvertiseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object value) {
        BaseResponse stringBaseResponse = (BaseResponse) value;
        super.handleResponse(stringBaseResponse);
        if (stringBaseResponse.getCode() == 200) {
            viewModel.confirmFlag.setValue(true);
        } else {
            viewModel.confirmFlag.setValue(false);
        }
    }
}
