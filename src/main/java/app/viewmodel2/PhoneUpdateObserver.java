/*
 * Reports the outcome of setting the new number on MyPhoneViewModel.phoneUpdated once the shared
 * response handling has run.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

/**
 * After the base handling, phoneUpdated gets true on code 200 and false for any other code.
 */
public final class PhoneUpdateObserver extends BaseResultObserver {
    public final MyPhoneViewModel viewModel;

    public PhoneUpdateObserver(MyPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        // Any code other than 200 publishes false, so the screen hears about a rejected number as
        // well as a successful one.
        if (response.getCode() == 200) {
            this.viewModel.phoneUpdated.setValue(true);
        } else {
            this.viewModel.phoneUpdated.setValue(false);
        }

    }
}
