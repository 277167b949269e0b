package app.viewmodel2;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

/**
 * After the base handling, toggleResult gets true on code 200 and false for any other code.
 */
public final class ToggleObserver extends BaseResultObserver {
    public final MyPhoneViewModel viewModel;

    public ToggleObserver(MyPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            this.viewModel.toggleResult.setValue(true);
        } else {
            this.viewModel.toggleResult.setValue(false);
        }

    }
}
