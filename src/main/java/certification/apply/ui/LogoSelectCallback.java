/*
 * Receives the image chosen for the organisation logo. It keeps the local path, previews the image
 * and shows the delete button, then starts the upload through the view model with type 0.
 * Cancelling does nothing, so any previous logo stays in place.
 */
package certification.apply.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.quick.business.ui.certification.activity.ApplyEnterActivity;

import java.io.File;

import app.media.ImagePicker;

public final class LogoSelectCallback implements ImagePicker.ImagePickCallback {
    public final ApplyEnterActivity activity;

    @Override
    public void onCancel() {}

    @Override
    public void onResult(String path) {
        this.activity.logoPath = path;
        Glide.with(this.activity).load(new File(path)).into(this.activity.binding.ivLogo);
        this.activity.binding.ivDelete.setVisibility(View.VISIBLE);
        // logoUrl, which submission requires, is not set here.
        this.activity.viewModel.uploadFile(new File(this.activity.logoPath), 0);
    }

    public LogoSelectCallback(ApplyEnterActivity activity) {
        this.activity = activity;
    }
}
