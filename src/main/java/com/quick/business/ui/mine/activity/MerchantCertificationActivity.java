/*
 * Shows the merchant certification menu: a back control plus company and certification entries. It
 * loads no data and uses the plain BaseViewModel.
 */
package com.quick.business.ui.mine.activity;

import app.ui.listener.SwitchClickListener;

import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.databinding.ActivityMerchantCertificationBinding;

import app.listener.MerchantCertificationClickListener;

public class MerchantCertificationActivity extends BaseActivity<ActivityMerchantCertificationBinding, BaseViewModel> {
    @Override
    public final void initListener() {
        // Back and the certification entry share MerchantCertificationClickListener and are told
        // apart by index 0 or 1. The company entry goes through SwitchClickListener instead.
        binding.title.llBack.setOnClickListener(new MerchantCertificationClickListener(MerchantCertificationActivity.this,0));
        binding.llInifoCompany.setOnClickListener(new SwitchClickListener(this, 24));
        binding.llInfoCertification.setOnClickListener(new MerchantCertificationClickListener(MerchantCertificationActivity.this,1));

    }

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();

        binding.title.tvTitle.setText("商户认证");

    }

}
