/*
 * Rx observer for a wallet request: it hands each response to the inherited handleResponse first,
 * then, only on code 200, publishes the data cast to AgencyParamsBean into the view model's
 * agencyParams.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.certification.bean.AgencyParamsBean;

import observer.BaseResultObserver;

public final class AgencyParamsObserver extends BaseResultObserver {
    public final WalletViewModel viewModel;

    public AgencyParamsObserver(WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            this.viewModel.agencyParams.setValue((AgencyParamsBean) response.getData());
        }
    }
}
