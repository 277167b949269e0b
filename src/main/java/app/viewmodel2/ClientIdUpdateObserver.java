/*
 * Marks LoginViewModel.clientIdUpdated once the server accepts the push client id, after the
 * shared response handling; a non-200 response publishes nothing.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

/**
 * Sets clientIdUpdated to true once the push client id is saved (code 200). It is never set to
 * false here.
 */
public final class ClientIdUpdateObserver extends BaseResultObserver {
    public final LoginViewModel viewModel;

    public ClientIdUpdateObserver(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        // Runs for every response, before the code check.
        super.handleResponse(response);
        if (response.getCode() == 200) {
            this.viewModel.clientIdUpdated.setValue(true);
        }
    }
}
