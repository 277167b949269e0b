/*
 * Drives the phone login screen. It observes the agreement and code-sent results on AuthViewModel,
 * requests the agreement list when data is loaded, and keeps the login button enabled only while
 * the phone field holds text. Clicks on login, dial and the two agreement links go to listener
 * objects that receive this activity, which carries the public agreement URL and business phone
 * fields. continueLogin starts the push SDK through initPush, which also sends the SDK's debug
 * output to PushLogger.
 */
package com.quick.business.ui.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.advertise.plan2.ActivityObserver;
import app.advertise.plan2.LiveDataObserver;

import com.igexin.sdk.PushManager;
import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.databinding.ActivityLoginBinding;

import app.util.LogUtil;

import login.LoginAgreementListener;
import login.LoginClickListener;

import auth.AgreementCallback;
import auth.AuthViewModel;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, AuthViewModel> {
    public String registerAgreementUrl;
    public String privacyAgreementUrl;
    public String businessPhone;

    @Override
    public final void initView() {
        // Both observers are tied to this activity's lifecycle. They stop receiving updates once
        // it is destroyed. Registered once, so a resume does not replay the agreements.
        viewModel.agreement.observe(this, new LiveDataObserver(this, 9));
        viewModel.codeSent.observe(this, new ActivityObserver(this, 6));
    }

    @Override
    public final void initData() {
        // The response goes to an AgreementCallback built around the view model rather than this
        // activity, so the result reaches the screen through the view model's state.
        BaseViewModel.setSubscribe(viewModel.apiService.getAgreementList(), new AgreementCallback(viewModel));
    }

    @Override
    public final void initListener() {
        //输入框变化监听
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty or cleared field disables login, while any character, even a space,
                // enables it, because isEmpty checks only for null or zero length.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.shapeTvLogin.setEnabled(false);
                } else {
                    binding.shapeTvLogin.setEnabled(true);
                }
            }
        });
        // Two listener classes share the keys 0 and 1, so each action is chosen by the class and
        // key together, not by the key alone.
        binding.shapeTvLogin.setOnClickListener(new LoginClickListener(this, 0));
        binding.stvDial.setOnClickListener(new LoginAgreementListener(this, 0));
        binding.tvRegisterAgreement.setOnClickListener(new LoginClickListener(this, 1));
        binding.tvPrivacyAgreement.setOnClickListener(new LoginAgreementListener(this, 1));
    }

    /**
     * 初始化个推推送服务
     */
    public final void initPush() {
        LogUtil.info("开启通知权限，个推初始化");
        // 初始化个推
        PushManager.getInstance().initialize(this);
        // Set after initialize. The SDK's debug lines then go to PushLogger, which writes them at
        // warning level.
        PushManager.getInstance().setDebugLogger(this, new PushLogger());
    }

    /**
     * 同意协议后继续：初始化推送
     */
    public final void continueLogin() {
        initPush();
    }

}
