/*
 * Shows the merchant-apply entry screen: it sets up the immersive title bar and passes the apply
 * button's click to a SwitchClickListener that holds this activity.
 */
package com.quick.business.ui.certification.activity;

import app.ui.listener.SwitchClickListener;

import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.databinding.ActivityMerchantApplyBinding;

public class MerchantApplyActivity extends BaseActivity<ActivityMerchantApplyBinding, BaseViewModel> {

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.llTitle).init();
    }

    @Override
    public final void initListener() {
        binding.stvApply.setOnClickListener(new SwitchClickListener(this, 9));
    }
}
