/*
 * Observes the answer to a collect request: the base class handles the response first, then
 * collectResult is set only for code 200.
 */
package app.client;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.client.viewmodel.ClientViewModel;

import observer.BaseResultObserver;

/**
 * Reports a changed collect state through collectResult; other codes post nothing.
 */
public final class CollectObserver extends BaseResultObserver<BaseResponse<Object>> {
    public final ClientViewModel viewModel;

    public CollectObserver(ClientViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseResponse<Object> response) {
        super.handleResponse(response);
        if (response.getCode() == 200) {
            // setValue must be called on the main thread, where LiveData delivers this value to
            // its observers.
            viewModel.collectResult.setValue(true);
        }
    }
}
