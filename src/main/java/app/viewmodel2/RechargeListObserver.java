/*
 * Rx observer that calls the inherited handleResponse, then on code 200 stores the data in the
 * wallet view model's rechargeList through an unchecked cast to a List of RechargeBean.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.mine.bean.RechargeBean;

import java.util.List;

import observer.BaseResultObserver;

public final class RechargeListObserver extends BaseResultObserver {
    public final WalletViewModel viewModel;

    public RechargeListObserver(WalletViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            this.viewModel.rechargeList.setValue((List<RechargeBean>) response.getData());
        }
    }
}
