/*
 * Observer that runs each response through the base handling. On code 200 it stores the data, cast
 * to AgencyPlanBean, in the view model's agencyPlan; other codes post nothing.
 */
package advertise.viewmodel;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.advertise.bean.AgencyPlanBean;

import observer.BaseResultObserver;

public final class AgencyPlanObserver extends BaseResultObserver {
    public final AdvertiseViewModel viewModel;

    public AgencyPlanObserver(AdvertiseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object value) {
        BaseResponse baseResponse = (BaseResponse) value;
        super.handleResponse(baseResponse);
        if (baseResponse.getCode() == 200) {
            viewModel.agencyPlan.setValue((AgencyPlanBean) baseResponse.getData());
        }
    }
}
