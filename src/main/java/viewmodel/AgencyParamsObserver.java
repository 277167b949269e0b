/*
 * Receives the agency parameters response, runs the shared base handling on it, and on code 200
 * stores the data in the view model's agencyParams, which then delivers it once to an observer.
 */
package viewmodel;

import com.quick.business.base.BaseResponse;
import com.quick.business.ui.certification.bean.AgencyParamsBean;

import observer.BaseResultObserver;

public final class AgencyParamsObserver extends BaseResultObserver {

    public final CertificationViewModel viewModel;

    public AgencyParamsObserver(CertificationViewModel certificationViewModel) {
        this.viewModel = certificationViewModel;
    }

    @Override // observer.BaseResultObserver
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        super.handleResponse(baseResponse);
        // Any other code leaves agencyParams unchanged, but handleResponse still runs for every
        // response.
        if (baseResponse.getCode() == 200) {
            this.viewModel.agencyParams.setValue((AgencyParamsBean) baseResponse.getData());
        }
    }
}
