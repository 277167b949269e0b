/*
 * Observer that runs each response through the base handling and then writes the view model's
 * stateFlag: true on code 200, false on any other code. Every response reaching onNext posts a
 * value.
 */
package advertise.viewmodel;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

public final class StateFlagObserver extends BaseResultObserver {
    public final AdvertiseViewModel viewModel;

    public StateFlagObserver(AdvertiseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object value) {
        BaseResponse stringBaseResponse = (BaseResponse) value;
        super.handleResponse(stringBaseResponse);
        if (stringBaseResponse.getCode() == 200) {
            viewModel.stateFlag.setValue(true);
        } else {
            viewModel.stateFlag.setValue(false);
        }
    }
}
