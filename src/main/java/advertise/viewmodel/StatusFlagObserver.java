/*
 * Observer that passes each response to the base handling and then sets the view model's
 * statusFlag: true for code 200, false for any other code. Each response that reaches onNext posts
 * a value.
 */
package advertise.viewmodel;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

public final class StatusFlagObserver extends BaseResultObserver {
    public final AdvertiseViewModel viewModel;

    public StatusFlagObserver(AdvertiseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object value) {
        BaseResponse stringBaseResponse = (BaseResponse) value;
        super.handleResponse(stringBaseResponse);
        if (stringBaseResponse.getCode() == 200) {
            viewModel.statusFlag.setValue(true);
        } else {
            viewModel.statusFlag.setValue(false);
        }
    }
}
