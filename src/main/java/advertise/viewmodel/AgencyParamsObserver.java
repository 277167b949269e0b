/*
 * Observer that runs each response through the base handling. On code 200 it casts the data to
 * AgencyParamsBean and sets it on the given view model's agencyParams; on any other code it leaves
 * that field unchanged.
 */
package advertise.viewmodel;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.certification.bean.AgencyParamsBean;

import observer.BaseResultObserver;

public final class AgencyParamsObserver extends BaseResultObserver {
    public final AdvertiseViewModel viewModel;

    public AgencyParamsObserver(AdvertiseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object value) {
        BaseResponse agencyParamsBeanBaseResponse = (BaseResponse) value;
        super.handleResponse(agencyParamsBeanBaseResponse);
        if (agencyParamsBeanBaseResponse.getCode() == 200) {
            viewModel.agencyParams.setValue((AgencyParamsBean) agencyParamsBeanBaseResponse.getData());
        }
    }
}
