/*
 * Observer for the agency save request: after the shared response handling, it records in
 * agencySaved whether the code was 200.
 */
package viewmodel;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

public final class AgencySaveObserver extends BaseResultObserver {

    public final CertificationViewModel viewModel;

    public AgencySaveObserver(CertificationViewModel certificationViewModel) {
        this.viewModel = certificationViewModel;
    }

    @Override // observer.BaseResultObserver
    public final void onNext(Object obj) {
        // Because the type is raw, onNext receives Object, and the cast expects a BaseResponse.
        BaseResponse baseResponse = (BaseResponse) obj;
        // The base handling runs first, so any toast or login redirect happens before agencySaved
        // changes.
        super.handleResponse(baseResponse);
        // Unlike the other observers, every response sets a value: true only for code 200, false
        // for anything else.
        if (baseResponse.getCode() == 200) {
            this.viewModel.agencySaved.setValue(true);
        } else {
            this.viewModel.agencySaved.setValue(false);
        }
    }
}
