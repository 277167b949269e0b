/*
 * Drives a merchant-certification screen that gathers license and ID card images, a proof video
 * and an agreement. initView reads the agencyParams parcelable and the id extra. It loads
 * qualification info only when an id was passed, and it always requests the agreement list.
 * observeResults ties each CertificationViewModel LiveData to an observer that holds this
 * activity, and initListener does the same for the back, agreement, upload and commit controls.
 * The public fields are read and written through those objects.
 */
package com.quick.business.ui.certification.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.databinding.ActivityApplyEnter2Binding;
import com.quick.business.ui.certification.bean.AgencyParamsBean;

import certification.apply.ui.ApplyEnter2ActionListener;
import certification.apply.ui.ApplyEnter2ClickListener;
import certification.apply.ui.ApplyEnter2DataObserver;
import certification.apply.ui.ApplyEnter2ImageObserver;

import viewmodel.AgreementObserver;
import viewmodel.CertificationViewModel;
import viewmodel.QualificationObserver;

public class ApplyEnter2Activity extends BaseActivity<ActivityApplyEnter2Binding, CertificationViewModel> {

    /**
     * Parameters carried over in the Intent extras under "agencyParams".
     */
    public AgencyParamsBean agencyParams;

    public String businessLicenseUrl;

    public String idCardFrontUrl;

    public String idCardBackUrl;

    /**
     * Built from a fixed path through AppConstant.host.
     */
    public String authVideoUrl = com.quick.business.constant.AppConstant.host("https://api.merchant.example/api/qualification-upload/authVideo");

    /**
     * Where the proof video is uploaded to; authVideoUrl then takes the uploaded video's URL.
     */
    public String uploadUrl = authVideoUrl;

    public String videoCoverUrl;

    public String videoPath;

    public String videoDuration;

    public String agreementUrl;

    public String shopImageUrl;

    public String bankName;

    public String accountName;

    public String accountNumber;

    public String contactPhone;

    public String agencyId;

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("商户认证");

        Bundle bundle = getIntent().getExtras();
        agencyParams = bundle.getParcelable("agencyParams");
        agencyId = getIntent().getStringExtra("id");

        // Only a non-empty id extra triggers the qualification request, and the request itself is
        // made without passing that id.
        if (!TextUtils.isEmpty(agencyId)) {
            BaseViewModel.setSubscribe(viewModel.apiService.getQualificationInfo(), new QualificationObserver(viewModel));
        }

        // Requested on every start, whether or not an id was passed.
        BaseViewModel.setSubscribe(viewModel.apiService.getAgreementList(), new AgreementObserver(viewModel));
    }

    @Override
    public final void observeResults() {
        // Each observer is registered with this activity as lifecycle owner, so updates stop once
        // the activity is destroyed.
        viewModel.qualification.observe(this, new ApplyEnter2DataObserver(this, 0));
        viewModel.licenseUrl.observe(this, new ApplyEnter2ImageObserver(this, 0));
        viewModel.idCardNationalUrl.observe(this, new ApplyEnter2DataObserver(this, 1));
        viewModel.idCardPortraitUrl.observe(this, new ApplyEnter2ImageObserver(this, 1));
        viewModel.uploadedUrl.observe(this, new ApplyEnter2DataObserver(this, 2));
        viewModel.agencySaved.observe(this, new ApplyEnter2ImageObserver(this, 2));
        viewModel.qualificationSaved.observe(this, new ApplyEnter2DataObserver(this, 3));
        viewModel.agreement.observe(this, new ApplyEnter2ImageObserver(this, 3));
    }

    @Override
    public final void initListener() {
        binding.title.llBack.setOnClickListener(new ApplyEnter2ActionListener(this, 0));
        binding.tvAgreement.setOnClickListener(new ApplyEnter2ClickListener(this, 0));
        binding.flBusinessLicense.setOnClickListener(new ApplyEnter2ActionListener(this, 1));
        binding.flIdcardFront.setOnClickListener(new ApplyEnter2ClickListener(this, 1));
        binding.flIdcardBack.setOnClickListener(new ApplyEnter2ActionListener(this, 2));
        binding.flUploadVideo.setOnClickListener(new ApplyEnter2ClickListener(this, 2));
        binding.stvCommit.setOnClickListener(new ApplyEnter2ActionListener(this, 3));
    }
}
