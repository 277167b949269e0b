/*
 * Rx observer that runs the inherited handleResponse, then sets the upload view model's
 * uploadSuccess to true on code 200 and false on any other code, so each response emits a value.
 */
package app.viewmodel2;

import com.quick.business.base.BaseResponse;

import observer.BaseResultObserver;

public final class UploadStatusObserver extends BaseResultObserver {
    public final ImageUploadViewModel viewModel;

    public UploadStatusObserver(ImageUploadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.handleResponse(response);
        if (response.getCode() == 200) {
            this.viewModel.uploadSuccess.setValue(true);
        } else {
            this.viewModel.uploadSuccess.setValue(false);
        }

    }
}
