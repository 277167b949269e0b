/*
 * Uploads the business license image that the user picked and ignores a cancelled pick.
 */
package certification.apply.ui;

import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.certification.activity.ApplyEnter2Activity;

import java.io.File;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import app.media.ImagePicker;
import viewmodel.CertificationViewModel;
import viewmodel.LicenseUrlObserver;

/**
 * Uploads the picked image as multipart field "file". The returned value is handled by
 * LicenseUrlObserver.
 */
public final class LicenseUploadCallback implements ImagePicker.ImagePickCallback {
    private final ApplyEnter2Activity activity;

    public LicenseUploadCallback(ApplyEnter2Activity activity) {
        this.activity = activity;
    }

    /**
     * A cancelled pick sends nothing, so businessLicenseUrl keeps its earlier value.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(String str) {
        CertificationViewModel viewModel = this.activity.viewModel;
        File file = new File(str);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // The license URL reaches the screen through ApplyEnter2ImageObserver action 0, which
        // stores it and shows its badge.
        BaseViewModel.setSubscribe(viewModel.apiService.uploadLicense(part), new LicenseUrlObserver(viewModel));
    }
}
