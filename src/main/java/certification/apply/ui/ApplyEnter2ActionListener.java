/*
 * Handles the taps on the second enrollment screen, with the action code given at construction
 * choosing what a tap does. It can close the screen, pick a license image, pick a portrait-side
 * image, or validate the form and submit it. Submission reads the uploaded URLs and agency details
 * kept on the activity. It checks the agreement checkbox and the login state, then posts the
 * agency fields as JSON through the view model's API service, with AgencySaveObserver as the
 * subscriber.
 */
package certification.apply.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.kuailaizhanye.ad.R;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.certification.activity.ApplyEnter2Activity;

import java.util.HashMap;

import app.media.ImagePicker;
import com.quick.business.utils.RequestBodies;
import toast.ToastUtils;
import com.quick.business.utils.LoginChecker;
import viewmodel.AgencySaveObserver;
import viewmodel.CertificationViewModel;

public final class ApplyEnter2ActionListener implements View.OnClickListener {
    private final ApplyEnter2Activity activity;
    /**
     * Selects the branch in onClick: 0 closes the screen, 1 picks the license image, 2 picks the
     * portrait side, and any other value submits.
     */
    private final int action;

    public ApplyEnter2ActionListener(ApplyEnter2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The picked file path goes to LicenseUploadCallback, which uploads it; cancelling
                // the picker changes nothing.
                ImagePicker.pick(this.activity, new LicenseUploadCallback(this.activity));
                return;
            case 2:
                ImagePicker.pick(this.activity, new IdCardPortraitUploadCallback(this.activity));
                return;
            default:
                // The checks run in this order and return at the first one that fails, so a tap
                // shows at most one toast. An upload field that is null or empty counts as
                // missing.
                if (TextUtils.isEmpty(this.activity.businessLicenseUrl)) {
                    ToastUtils.show("请上传营业执照");
                    return;
                }
                // The portrait-side URL is kept in idCardBackUrl and the emblem side in
                // idCardFrontUrl, matching how ApplyEnter2ImageObserver and
                // ApplyEnter2DataObserver fill them.
                if (TextUtils.isEmpty(this.activity.idCardBackUrl)) {
                    ToastUtils.show("请上传本人身份证人像面");
                    return;
                }
                if (TextUtils.isEmpty(this.activity.idCardFrontUrl)) {
                    ToastUtils.show("请上传本人身份证国徽面");
                    return;
                }
                // Both the video URL and its cover URL are required, so a video whose cover frame
                // failed to upload still blocks submission.
                if (TextUtils.isEmpty(this.activity.authVideoUrl) || TextUtils.isEmpty(this.activity.videoCoverUrl)) {
                    ToastUtils.show("请上传证明视频");
                    return;
                }
                if (!activity.binding.shapeCheckBox.isChecked()) {
                    this.activity.binding.relativeLayout.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.shake_anim));
                    ToastUtils.show("请先阅读并勾选协议");
                    return;
                }
                // When LoginChecker.check() is false, nothing is sent.
                if (LoginChecker.check()) {
                    HashMap hashMap = new HashMap<>();
                    // The "id" key is left out entirely when agencyId is null or empty.
                    if (!TextUtils.isEmpty(this.activity.agencyId)) {
                        hashMap.put("id", this.activity.agencyId);
                    }
                    // The values are copied from agencyParams as they are, so a null field is put
                    // into the map as null.
                    hashMap.put("institutionName", this.activity.agencyParams.institutionName);
                    hashMap.put("logo", this.activity.agencyParams.logo);
                    hashMap.put("companyName", this.activity.agencyParams.companyName);
                    hashMap.put("customerPhone", this.activity.agencyParams.customerPhone);
                    hashMap.put("region", this.activity.agencyParams.region);
                    hashMap.put("address", this.activity.agencyParams.address);
                    hashMap.put("instMoney", this.activity.agencyParams.instMoney);
                    hashMap.put("instTime", this.activity.agencyParams.instTime);
                    hashMap.put("instRate", this.activity.agencyParams.instRate);
                    hashMap.put("downRate", this.activity.agencyParams.downRate);
                    hashMap.put("label", this.activity.agencyParams.label);
                    CertificationViewModel viewModel = this.activity.viewModel;
                    // Only the agency details go in this request; the qualification documents are
                    // sent afterwards by ApplyEnter2ImageObserver action 2 once it sees a true
                    // saved flag.
                    BaseViewModel.setSubscribe(viewModel.apiService.addUpdateAgency(RequestBodies.toJsonBody(hashMap)), new AgencySaveObserver(viewModel));
                    return;
                }
                return;
        }
    }
}
