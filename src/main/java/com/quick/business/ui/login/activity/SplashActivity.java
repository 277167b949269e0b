/*
 * Shows the splash screen, posts a UI task that runs 1500 ms after the view is set up, and on each
 * resume refresh registers a new observer of the auth status.
 */
package com.quick.business.ui.login.activity;

import android.os.Handler;

import app.advertise.plan2.LiveDataObserver;

import com.quick.business.base.BaseActivity;
import com.quick.business.databinding.ActivitySplashBinding;

import app.camera.UiTask;

import auth.AuthViewModel;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, AuthViewModel> {
    @Override
    public final void initView() {
        new Handler().postDelayed(new UiTask(this, 9), 1500);
    }

    @Override
    public final void onResumeRefresh() {
        viewModel.authStatus.observe(this, new LiveDataObserver(this, 11));
    }

}
