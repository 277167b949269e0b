/*
 * Rx observer that runs the inherited handleResponse and, only when the code is 200, sets the mine
 * view model's mine to the data as a MineBean.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.mine.bean.MineBean;

import observer.BaseResultObserver;

public final class MineObserver extends BaseResultObserver {
    public final MineViewModel viewModel;

    public MineObserver(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            this.viewModel.mine.setValue((MineBean) response.getData());
        }
    }
}
