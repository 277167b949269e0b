/*
 * Observer that passes each response to the base handling first and then writes the view model's
 * dataFlag: true on code 200, false on any other code. Each response reaching onNext posts a
 * value.
 */
package advertise.viewmodel;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

public final class DataFlagObserver extends BaseResultObserver {
    public final AdvertiseViewModel viewModel;

    public DataFlagObserver(AdvertiseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object value) {
        BaseResponse stringBaseResponse = (BaseResponse) value;
        super.handleResponse(stringBaseResponse);
        if (stringBaseResponse.getCode() == 200) {
            viewModel.dataFlag.setValue(true);
        } else {
            viewModel.dataFlag.setValue(false);
        }
    }
}
