/*
 * Handles an image picked for the product logo. It records the path on the activity, previews the
 * file in ivLogo and reveals ivDelete, then uploads the same file as a multipart form through the
 * activity's CertificationViewModel. The server response is passed to ImageUrlObserver, which owns
 * the rest of the flow. A cancelled pick does nothing, so an earlier logoPath and its preview stay
 * as they were.
 */
package app.listener;

import android.view.View;

import com.bumptech.glide.Glide;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.mine.activity.ModifyProductActivity;

import app.media.ImagePicker;
import app.viewmodel2.CertificationViewModel;
import app.viewmodel2.ImageUrlObserver;

import java.io.File;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class ModifyProductImagePickListener implements ImagePicker.ImagePickCallback {
    private final ModifyProductActivity activity;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(final String imagePath) {
        // Set first, because the upload file below is built from logoPath and not from
        // imagePath directly.
        this.activity.logoPath = imagePath;
        Glide.with(this.activity).load(new File(imagePath)).into(this.activity.binding.ivLogo);
        this.activity.binding.ivDelete.setVisibility(View.VISIBLE);
        final CertificationViewModel viewModel = this.activity.viewModel;
        final File file = new File(this.activity.logoPath);
        // This fails with NullPointerException before any request is built if the activity has no
        // view model yet. The preview and logoPath have already changed by then.
        Objects.requireNonNull(viewModel);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        // The form carries a "type" field of "0" next to a "file" part named after the picked
        // file, so the server receives two parts.
        builder.addFormDataPart("type", "0");
        builder.addPart(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
        final MultipartBody multipartBody = builder.build();
        // setSubscribe ties the upload call to ImageUrlObserver, which is built on the same view
        // model that issued the request.
        BaseViewModel.setSubscribe(viewModel.apiService.uploadImage(multipartBody), new ImageUrlObserver(viewModel));
    }

    public ModifyProductImagePickListener(final ModifyProductActivity activity) {
        this.activity = activity;
    }
}
