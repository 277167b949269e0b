/*
 * Rx observer that passes each response to the inherited handleResponse and, only on code 200,
 * sets the wallet view model's initiatePay to the data as an InitiatePayBean.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.mine.bean.InitiatePayBean;

import observer.BaseResultObserver;

public final class InitiatePayObserver extends BaseResultObserver {
    public final WalletViewModel viewModel;

    public InitiatePayObserver(WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            this.viewModel.initiatePay.setValue((InitiatePayBean) response.getData());
        }
    }
}
