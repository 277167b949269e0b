/*
 * Observer that runs the shared response handling, then stores a code 200 response's data in
 * idCardNationalUrl.
 */
package viewmodel;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

public final class IdCardNationalUrlObserver extends BaseResultObserver {

    public final CertificationViewModel viewModel;

    public IdCardNationalUrlObserver(CertificationViewModel certificationViewModel) {
        this.viewModel = certificationViewModel;
    }

    @Override // observer.BaseResultObserver
    public final void onNext(Object obj) {
        // Because the type is raw, onNext receives Object, and the cast expects a BaseResponse.
        BaseResponse baseResponse = (BaseResponse) obj;
        // The base handling runs first: the popup closes and any failure toast or login redirect
        // happens before anything is stored.
        super.handleResponse(baseResponse);
        // Only code 200 stores the data. It must be a String, or the cast throws.
        if (baseResponse.getCode() == 200) {
            this.viewModel.idCardNationalUrl.setValue((String) baseResponse.getData());
        }
    }
}
