/*
 * Reacts to LiveData results on the second enrollment screen, with the action code choosing the
 * handling. Actions 0 and 1 take the uploaded license and portrait-side image URLs, store them on
 * the activity, display them and show their success badges. Action 2 runs when the agency save
 * reports true. It then sends the five stored document URLs as the qualification request, carrying
 * the same optional id as the agency request. Any other action takes agreement data and keeps its
 * URL, which ApplyEnter2ClickListener opens later.
 */
package certification.apply.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.certification.activity.ApplyEnter2Activity;
import com.quick.business.ui.login.bean.AgreementBean;

import java.util.HashMap;

import com.quick.business.utils.RequestBodies;
import viewmodel.QualificationSaveObserver;
import viewmodel.CertificationViewModel;

public final class ApplyEnter2ImageObserver implements Observer {
    private final ApplyEnter2Activity activity;
    private final int action;

    public ApplyEnter2ImageObserver(ApplyEnter2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.action) {
            case 0:
                String licenseImage = (String) o;
                if (licenseImage != null) {
                    activity.businessLicenseUrl = licenseImage;
                    Glide.with(activity).load(licenseImage).into(activity.binding.ivBusinessLicense);
                    activity.binding.flLicenseSuccess.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                String idCardPortraitImage = (String) o;
                if (idCardPortraitImage != null) {
                    // The portrait side goes into idCardBackUrl and ivIdcardBack, the pairing that
                    // ApplyEnter2ActionListener's portrait check relies on.
                    activity.idCardBackUrl = idCardPortraitImage;
                    Glide.with(activity).load(idCardPortraitImage).into(activity.binding.ivIdcardBack);
                    activity.binding.flBackSuccess.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 2:
                Boolean agencySaved = (Boolean) o;
                // This is the second submission step and runs only after a true agency-saved
                // value; false sends nothing.
                if (agencySaved) {
                    HashMap hashMap = new HashMap<>();
                    if (!TextUtils.isEmpty(activity.agencyId)) {
                        hashMap.put("id", activity.agencyId);
                    }
                    // Null URLs are put into the map as they are. The submit checks in
                    // ApplyEnter2ActionListener are what normally make sure all five are set.
                    hashMap.put("businessLicense", activity.businessLicenseUrl);
                    hashMap.put("identityCardFront", activity.idCardFrontUrl);
                    hashMap.put("identityCardBack", activity.idCardBackUrl);
                    hashMap.put("authVideo", activity.authVideoUrl);
                    hashMap.put("videoCover", activity.videoCoverUrl);
                    CertificationViewModel viewModel = activity.viewModel;
                    BaseViewModel.setSubscribe(viewModel.apiService.qualificationCertificate(RequestBodies.toJsonBody(hashMap)), new QualificationSaveObserver(viewModel));
                    return;
                }
                return;
            default:
                AgreementBean data = (AgreementBean) o;
                if (data != null) {
                    // If the agreement data is null, agreementUrl keeps whatever value it had
                    // before.
                    activity.agreementUrl = data.getSoftAgreementUrl();
                    return;
                }
                return;
        }
    }
}
