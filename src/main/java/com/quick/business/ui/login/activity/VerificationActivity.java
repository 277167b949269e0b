/*
 * Runs the code-entry step of login. It shows the phone number passed in the intent, focuses the
 * code field with the keyboard open, and asks CodeViewModel to send a code at once while it
 * observes the countdown. When the code field reports success, it calls login with that phone
 * number, and it observes the code-sent, login and auth-status results through numbered observer
 * objects. Back and resend clicks go to two click dispatchers.
 */
package com.quick.business.ui.login.activity;

import app.ui.listener.SwitchClickListener;

import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import preview.ClickDispatcher;

import callback.InputListener;

import com.quick.business.base.BaseActivity;
import com.quick.business.databinding.ActivityVerificationBinding;

import login.CodeObserver;
import login.VerificationObserver;

import auth.AuthViewModel;
import code.CodeViewModel;

/**
 * 验证码页面
 */
public class VerificationActivity extends BaseActivity<ActivityVerificationBinding, AuthViewModel> {
    // 用户手机号
    public String phone;
    //codeViewModel
    public CodeViewModel codeViewModel;

    @Override
    public final void initView() {
        // 设置沉浸式状态栏
        immersionBar.titleBar(binding.llTitle).init();

        //获取传递数据，初始化手机号信息
        phone = getIntent().getStringExtra("phone");
        // If the intent carries no phone extra, phone is null and the label ends with the text
        // "null".
        binding.tvCodePhone.setText("验证码已发送至：" + phone);
        // 打开键盘
        View editText = binding.etCode;
        editText.setFocusable(true); editText.setFocusableInTouchMode(true); editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Scoped to this activity, so the provider hands back the same CodeViewModel instance
        // while the activity is recreated, and the countdown state lives there rather than here.
        codeViewModel = new ViewModelProvider(this).get(CodeViewModel.class);

        // 观察验证码发送结果
        codeViewModel.secondsLeft.observe(this, new CodeObserver(this, 1));
        //第一次，发送验证码
        codeViewModel.sendCode();

        // These observers share codeSent, loginResult and authStatus with the LoginActivity and
        // SplashActivity screens, and each is bound to this activity's lifecycle.
        viewModel.codeSent.observe(this, new VerificationObserver(this, 0));
        viewModel.loginResult.observe(this, new CodeObserver(this, 0));
        viewModel.authStatus.observe(this, new VerificationObserver(this, 1));
    }

    @Override
    public final void initListener() {
        binding.ivBack.setOnClickListener(new SwitchClickListener(this, 18));
        binding.etCode.setOnInputListener(new InputListener() {
            @Override
            public void onSuccess(String code) {
                // 验证码输入完成时自动提交登录
                viewModel.login(phone,code,false);
            }
        });
        binding.tvSendCode.setOnClickListener(new ClickDispatcher(this, 17));
    }
}
