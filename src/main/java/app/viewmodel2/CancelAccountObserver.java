/*
 * Reports the outcome of the account cancel request on LoginViewModel.accountCancelled once the
 * shared response handling has run. Every response that arrives sets a value, so observers learn
 * how the request ended.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

/**
 * After the base handling, accountCancelled gets true on code 200 and false for any other code.
 */
public final class CancelAccountObserver extends BaseResultObserver {
    public final LoginViewModel viewModel;

    public CancelAccountObserver(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        // Any non-200 code counts as failure, including business errors the server reports.
        if (response.getCode() == 200) {
            this.viewModel.accountCancelled.setValue(true);
        } else {
            this.viewModel.accountCancelled.setValue(false);
        }

    }
}
