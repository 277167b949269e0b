/*
 * Records a qualification save in a CertificationViewModel: the shared handleResponse step runs
 * for every response, then code 200 publishes true to qualificationSaved.
 */
package viewmodel;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

public final class QualificationSaveObserver extends BaseResultObserver {

    public final CertificationViewModel viewModel;

    public QualificationSaveObserver(CertificationViewModel certificationViewModel) {
        this.viewModel = certificationViewModel;
    }

    @Override // observer.BaseResultObserver
    public final void onNext(Object obj) {
        // Raw onNext: anything that is not a BaseResponse fails here with ClassCastException
        // before handleResponse runs.
        BaseResponse baseResponse = (BaseResponse) obj;
        super.handleResponse(baseResponse);
        // Only code 200 sets true. A failure leaves qualificationSaved untouched rather than false.
        if (baseResponse.getCode() == 200) {
            this.viewModel.qualificationSaved.setValue(true);
        }
    }
}
