/*
 * Applies LiveData results to the second enrollment screen, with the action code choosing how the
 * value is read. Action 0 restores a saved qualification: it copies every document URL onto the
 * activity and loads the images. Action 1 takes an emblem-side image URL, and action 2 takes the
 * video cover URL. Any other value is treated as an audit flag and opens the audit screen. The
 * URLs it writes are the same activity fields that ApplyEnter2ActionListener checks before
 * submitting.
 */
package certification.apply.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.quick.business.ui.certification.activity.ApplyEnter2Activity;
import com.quick.business.ui.certification.activity.AuditActivity;
import com.quick.business.ui.mine.bean.QualificationBean;

import app.util.LoadingHelper;

public final class ApplyEnter2DataObserver implements Observer {
    private final ApplyEnter2Activity activity;
    private final int action;

    public ApplyEnter2DataObserver(ApplyEnter2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.action) {
            case 0:
                QualificationBean bean = (QualificationBean) o;
                // The loading indicator is dismissed before the null check, so it closes even when
                // no qualification exists.
                LoadingHelper.dismiss();
                if (bean != null) {
                    activity.businessLicenseUrl = bean.getBusinessLicense();
                    activity.idCardBackUrl = bean.getIdentityCardBack();
                    activity.idCardFrontUrl = bean.getIdentityCardFront();
                    activity.authVideoUrl = bean.getAuthVideo();
                    activity.videoCoverUrl = bean.getVideoCover();
                    // The three document images are loaded whatever their URLs hold; only the
                    // video cover is guarded against an empty URL.
                    Glide.with(activity).load(activity.businessLicenseUrl).into(activity.binding.ivBusinessLicense);
                    Glide.with(activity).load(activity.idCardFrontUrl).into(activity.binding.ivIdcardFront);
                    Glide.with(activity).load(activity.idCardBackUrl).into(activity.binding.ivIdcardBack);
                    if (!TextUtils.isEmpty(activity.videoCoverUrl)) {
                        Glide.with(activity).load(activity.videoCoverUrl).into(activity.binding.ivVideo);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // An emblem-side URL is stored in idCardFrontUrl and shown in ivIdcardFront, and
                // its success badge is made visible.
                String idCardNationalBackImage = (String) o;
                if (idCardNationalBackImage != null) {
                    activity.idCardFrontUrl = idCardNationalBackImage;
                    Glide.with(activity).load(idCardNationalBackImage).into(activity.binding.ivIdcardFront);
                    activity.binding.flFrontSuccess.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 2:
                String videoCoverUrl = (String) o;
                if (videoCoverUrl != null) {
                    // Only the URL is stored here, because VideoUploadCallback has already shown
                    // the extracted frame in ivVideo.
                    activity.videoCoverUrl = videoCoverUrl;
                    return;
                }
                return;
            default:
                Boolean isAuditCompleted = (Boolean) o;
                // Only true opens AuditActivity; false leaves the screen as it is.
                if (isAuditCompleted) {
                    AuditActivity.start(activity, false, "");
                    return;
                }
                return;
        }
    }
}
