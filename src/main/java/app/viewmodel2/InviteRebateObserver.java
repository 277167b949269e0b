/*
 * Rx observer that passes each response to the inherited handleResponse and, only on code 200,
 * sets the mine view model's inviteRebate to the data as an InviteRebateBean.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.mine.bean.InviteRebateBean;

import observer.BaseResultObserver;

public final class InviteRebateObserver extends BaseResultObserver {
    public final MineViewModel viewModel;

    public InviteRebateObserver(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            this.viewModel.inviteRebate.setValue((InviteRebateBean) response.getData());
        }
    }
}
