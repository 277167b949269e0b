/*
 * Runs the settings screen. It loads the agreement list and shows the saved push switch. Back, the
 * two agreement rows, about-us, logout, account cancellation and the push checkbox go to
 * SettingClickListener or SettingDialogClickListener, told apart by index. Results come back on
 * LoginViewModel's agreement, loggedOut and accountCancelled values. registerAgreementUrl and
 * privacyAgreementUrl are public fields that this class never assigns.
 */
package com.quick.business.ui.mine.activity;

import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.constant.AppConstant;
import com.quick.business.databinding.ActivitySettingBinding;

import app.listener.SettingClickListener;
import app.listener.SettingDialogClickListener;
import app.listener.SettingObserver;

import app.advertise.plan2.ActivityObserver;

import app.viewmodel2.AgreementObserver;
import app.viewmodel2.LoginViewModel;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, LoginViewModel> {
    public String registerAgreementUrl;
    public String privacyAgreementUrl;

    /**
     * Built once per activity instance by passing a fixed page address through AppConstant.host.
     */
    public String websiteUrl = com.quick.business.constant.AppConstant.host("https://app.example/website/index.html");

    @Override
    public final void initData() {
        BaseViewModel.setSubscribe(viewModel.apiService.getAgreementList(), new AgreementObserver(viewModel));
    }

    @Override
    public final void initListener() {
        binding.title.llBack.setOnClickListener(new SettingClickListener(this, 0));
        binding.llRegisterAgreement.setOnClickListener(new SettingDialogClickListener(this, 0));
        binding.llPrivacyAgreement.setOnClickListener(new SettingClickListener(this, 1));
        binding.llAboutUs.setOnClickListener(new SettingDialogClickListener(this, 1));
        binding.stvLogout.setOnClickListener(new SettingClickListener(this, 2));
        binding.llCancelAccount.setOnClickListener(new SettingDialogClickListener(this, 2));
        // The push checkbox uses a click listener, not a checked-change listener, so the
        // setChecked call in initView does not trigger it. Only a user tap reaches
        // SettingClickListener index 3.
        binding.cbPush.setOnClickListener(new SettingClickListener(this, 3));
    }

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("设置");
        // The saved push switch; a missing key counts as on, as in MyIntentService.
        binding.cbPush.setChecked(getSharedPreferences("quick_business", MODE_PRIVATE).getBoolean(AppConstant.PUSH_SWITCH, true));
    }

    @Override
    public final void observeResults() {
        viewModel.agreement.observe(this, new SettingObserver(this, 0));

        viewModel.loggedOut.observe(this, new ActivityObserver(this, 13));

        viewModel.accountCancelled.observe(this, new SettingObserver(this, 1));
    }
}
