/*
 * Shows the user's phone number. initData requests mine info with a MyPhoneObserver, and
 * observeResults watches MyPhoneViewModel.phoneInfo through an ActivityObserver given this
 * activity. The public phone field is not assigned in this class, but the listener and observer
 * objects given this activity can reach it.
 */
package com.quick.business.ui.mine.activity;

import app.ui.listener.SwitchClickListener;

import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.databinding.ActivityMyPhoneBinding;

import preview.ClickDispatcher;

import app.advertise.plan2.ActivityObserver;

import viewmodel.MyPhoneObserver;
import app.viewmodel2.MyPhoneViewModel;

public class MyPhoneActivity extends BaseActivity<ActivityMyPhoneBinding, MyPhoneViewModel> {
    public String phone;

    @Override
    public final void initData() {
        // Uses the same getMineInfo request as the invite screen, paired with a different
        // observer.
        BaseViewModel.setSubscribe(viewModel.apiService.getMineInfo(), new MyPhoneObserver(viewModel));
    }

    @Override
    public final void initListener() {
        binding.title.llBack.setOnClickListener(new SwitchClickListener(this, 25));

        binding.stvChangePhone.setOnClickListener(new ClickDispatcher(this, 25));
    }

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("我的手机号");
    }

    @Override
    public final void observeResults() {
        viewModel.phoneInfo.observe(this, new ActivityObserver(this, 12));
    }
}
