/*
 * Screen for entering a new phone number and a code. A FormWatcher links both inputs to the commit
 * button, and a separate CodeViewModel's secondsLeft drives a LiveDataObserver. phoneUpdated is
 * handed to a shared static observer instance.
 */
package com.quick.business.ui.mine.activity;

import androidx.lifecycle.ViewModelProvider;

import com.quick.business.base.BaseActivity;
import com.quick.business.databinding.ActivityChangePhoneBinding;

import app.client.ActivityFinishObserver;
import app.listener.ChangePhoneClickListener;
import app.advertise.plan2.ActivityObserver;
import app.advertise.plan2.LiveDataObserver;
import preview.ClickDispatcher;
import app.viewmodel2.MyPhoneViewModel;

import code.CodeViewModel;

import form.FormWatcher;

public class ChangePhoneActivity extends BaseActivity<ActivityChangePhoneBinding, MyPhoneViewModel> {
    public CodeViewModel codeViewModel;

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("设置新号码");
        FormWatcher.Builder formBuilder = FormWatcher.create(ChangePhoneActivity.this);
        formBuilder.addInput(binding.etPhoneNew);
        formBuilder.addInput(binding.etCode);
        formBuilder.commitButton = binding.stvCommit;
        formBuilder.bind();

        //获取验证码
        codeViewModel = new ViewModelProvider(ChangePhoneActivity.this).get(CodeViewModel.class);
        // The CodeViewModel is scoped to this activity, so the same instance and its secondsLeft
        // value survive configuration changes. It is observed in initView, right after it is
        // obtained, rather than in observeResults.
        codeViewModel.secondsLeft.observe(ChangePhoneActivity.this, new LiveDataObserver(ChangePhoneActivity.this, 14));
    }

    /**
     * Back and commit taps share ChangePhoneClickListener and are told apart by codes 0 and 1.
     */
    @Override
    public final void initListener() {
        //返回
        binding.title.llBack.setOnClickListener(new ChangePhoneClickListener(this, 0));
        //获取验证码
        binding.tvSendCode.setOnClickListener(new ClickDispatcher(this, 20));
        //提交
        binding.stvCommit.setOnClickListener(new ChangePhoneClickListener(this, 1));
    }

    /**
     * finishInstance is a single static observer that is reused rather than created for each
     * registration.
     */
    @Override
    public final void observeResults() {
        //修改
        viewModel.newPhoneCodeSent.observe(ChangePhoneActivity.this, new ActivityObserver(ChangePhoneActivity.this, 7));
        //完成
        viewModel.phoneUpdated.observe(ChangePhoneActivity.this, ActivityFinishObserver.finishInstance);

    }


}
