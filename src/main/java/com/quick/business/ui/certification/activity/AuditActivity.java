/*
 * Shows the result of a merchant audit, either as a failure panel with its reason or as an
 * in-review panel. start puts the failed flag under "status" and the message under "failMsg", and
 * initView reads them back to pick the visible panel. observeResults and initListener hand
 * view-model updates, the dial, reapply and logout buttons, and pull-to-refresh to objects that
 * hold this activity. Pressing back restarts the app through ActivityStack.
 */
package com.quick.business.ui.certification.activity;

import app.ui.listener.SwitchClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import activitystack.ActivityStack;

import com.quick.business.base.BaseActivity;
import com.quick.business.databinding.ActivityAuditBinding;

import certification.apply.ui.AuditClickListener;

import app.camera.ValueChangeListener;

import app.advertise.plan2.ActivityObserver;
import app.advertise.plan2.LiveDataObserver;

import app.viewmodel2.CertificationViewModel;

public class AuditActivity extends BaseActivity<ActivityAuditBinding, CertificationViewModel> {

    public String statusText = "";

    public boolean failed;

    public String failMsg;

    public String applyId;

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.llTitle).init();
        Bundle bundle = getIntent().getExtras();
        // With no extras, failed stays false and the in-review panel is shown.
        if (bundle != null) {
            failed = bundle.getBoolean("status");
            failMsg = bundle.getString("failMsg");
        }

        if (failed) {
            binding.llAuditFail.setVisibility(View.VISIBLE);
            binding.llAuditing.setVisibility(View.GONE);
            binding.tvFailMsg.setText("审核失败，原因：" + failMsg);
        } else {
            binding.llAuditFail.setVisibility(View.GONE);
            binding.llAuditing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void observeResults() {
        viewModel.agencyParams.observe(this, new ActivityObserver(this, 3));

        viewModel.authStatus.observe(this, new LiveDataObserver(this, 3));
    }

    @Override
    public final void onBackPressed() {
        // Called before the default back handling, so the restart begins while this activity is
        // still open.
        ActivityStack.getInstance().restartApp(this);
        super.onBackPressed();
    }

    @Override
    public final void initListener() {
        binding.stvDial.setOnClickListener(new SwitchClickListener(this, 8));
        binding.stvApplyAgain.setOnClickListener(new AuditClickListener(this, 0));
        binding.smartRefresh.setOnRefreshListener(new ValueChangeListener(this, 9));

        binding.stvLogout.setOnClickListener(new AuditClickListener(this, 1));
    }

    public static void start(Context context, boolean failed, String failMsg) {
        Intent intent = new Intent(context, AuditActivity.class);
        // The key is "status", but its value is the failed flag, and initView reads it back under
        // the same key.
        intent.putExtra("status", failed);
        intent.putExtra("failMsg", failMsg);
        context.startActivity(intent);
    }
}
