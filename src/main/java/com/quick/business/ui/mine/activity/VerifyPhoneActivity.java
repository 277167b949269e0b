/*
 * Verifies the current phone number before it is changed. The number comes from the launching
 * intent's phone extra. A FormWatcher links the code field to the next button, and a CodeViewModel
 * scoped to this activity supplies the countdown in secondsLeft. Send-code and next clicks go to
 * listener objects given this activity, and verifyResult and codeVerified on MyPhoneViewModel
 * report back through observers.
 */
package com.quick.business.ui.mine.activity;

import androidx.lifecycle.ViewModelProvider;

import app.ui.listener.SwitchClickListener;

import code.CodeViewModel;

import com.quick.business.base.BaseActivity;
import com.quick.business.databinding.ActivityVerifyPhoneBinding;

import form.FormWatcher;

import app.listener.VerifyPhoneClickListener;
import app.listener.VerifyPhoneObserver;

import app.advertise.plan2.LiveDataObserver;

import app.viewmodel2.MyPhoneViewModel;

public class VerifyPhoneActivity extends BaseActivity<ActivityVerifyPhoneBinding, MyPhoneViewModel> {
    public String phone;
    public CodeViewModel codeViewModel;

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("更换手机号");

        // 创建并初始化FormWatcher实例
        FormWatcher.Builder binder = FormWatcher.create(this);
        binder.addInput(binding.etCode);
        binder.commitButton = binding.stvNext;
        binder.bind();

        // With no phone extra, phone is null, and string concatenation then puts the text null
        // after the prompt.
        phone = getIntent().getStringExtra("phone");
        binding.tvVerifyPhone.setText("更换手机号要先验证手机号：" + phone);

        // CodeViewModel is a second view model scoped to this activity. Its secondsLeft is observed
        // here, while the main view model's data is observed in observeResults.
        codeViewModel = new ViewModelProvider(this).get(CodeViewModel.class);
        // Observed here rather than in observeResults because codeViewModel only exists once this
        // line's ViewModelProvider call has run.
        codeViewModel.secondsLeft.observe(this, new VerifyPhoneObserver(this, 1));
    }

    @Override
    public final void initListener() {
        binding.title.llBack.setOnClickListener(new VerifyPhoneClickListener(this,0));
        binding.tvSendCode.setOnClickListener(new SwitchClickListener(this, 26));
        binding.stvNext.setOnClickListener(new VerifyPhoneClickListener(this,1));
    }

    @Override
    public final void observeResults() {
        viewModel.verifyResult.observe(this, new VerifyPhoneObserver(this, 0));

        viewModel.codeVerified.observe(this, new LiveDataObserver(this, 18));
    }
}
