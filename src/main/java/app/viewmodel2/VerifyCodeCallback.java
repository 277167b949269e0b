/*
 * Confirms the current number's code check on MyPhoneViewModel.codeVerified, after the shared
 * response handling.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

/**
 * On code 200 the current number's code was right, so codeVerified gets true.
 */
public final class VerifyCodeCallback extends BaseResultObserver {
    public final MyPhoneViewModel viewModel;

    public VerifyCodeCallback(MyPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        // A non-200 response does not call setValue, so any earlier true stays in place.
        if (response.getCode() == 200) {
            this.viewModel.codeVerified.setValue(true);
        }
    }
}
