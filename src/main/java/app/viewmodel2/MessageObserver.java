package app.viewmodel2;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

/**
 * On code 200 the response data, which must be a String, becomes message. Other codes change
 * nothing.
 */
public final class MessageObserver extends BaseResultObserver {
    public final LoginViewModel viewModel;

    public MessageObserver(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            this.viewModel.message.setValue((String) response.getData());
        }
    }
}
