package certification.apply.ui;

import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.certification.activity.ApplyEnter2Activity;

import java.io.File;

import mb.a0_2;
import mb.u;
import mb.v_2;
import media.ImagePicker;
import viewmodel.CertificationViewModel;
import viewmodel.ThirdStringObserver;

/**
 * Uploads the picked portrait-side image as multipart field "file". The OCR reply is handled by
 * ThirdStringObserver.
 */
public final class IdCardPortraitUploadCallback implements ImagePicker.ImagePickCallback {
    private final ApplyEnter2Activity activity;

    public IdCardPortraitUploadCallback(ApplyEnter2Activity activity) {
        this.activity = activity;
    }

    /**
     * Cancelling leaves the current portrait-side image and URL unchanged.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(String str) {
        CertificationViewModel viewModel = (CertificationViewModel) this.activity.viewModel;
        File file = new File(str);
        a0_2 body = a0_2.create(u.c("image/*"), file);
        v_2.b_2 part = v_2.b_2.b("file", file.getName(), body);
        BaseViewModel.setSubscribe(viewModel.apiService.uploadIdCardPortraitOcr(part), new ThirdStringObserver(viewModel));
    }
}
