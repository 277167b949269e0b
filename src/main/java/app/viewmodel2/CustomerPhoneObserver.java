/*
 * Puts the customer service response into LoginViewModel.customerPhone, where AccountObserver kind
 * 1 picks it up to open the dialer.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

/**
 * On code 200 the response data, the customer service number as a String, becomes customerPhone.
 * Other codes change nothing.
 */
public final class CustomerPhoneObserver extends BaseResultObserver {
    public final LoginViewModel viewModel;

    public CustomerPhoneObserver(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            // The cast assumes String data; a null number is published as null, and the dialer
            // step skips it.
            this.viewModel.customerPhone.setValue((String) response.getData());
        }
    }
}
