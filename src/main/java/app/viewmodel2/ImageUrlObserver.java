/*
 * Rx observer that runs the inherited handleResponse and, on code 200, sets the certification view
 * model's imageUrl to the data cast to String.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

public final class ImageUrlObserver extends BaseResultObserver {
    public final CertificationViewModel viewModel;

    public ImageUrlObserver(CertificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            this.viewModel.imageUrl.setValue((String) response.getData());
        }
    }
}
