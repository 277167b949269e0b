/*
 * Shows the invite-friend screen. On start it sends two requests, and observeResults reacts to the
 * inviteRebate and mine values they feed. Two lists, rvInvite and rvRebate, sit inside a scroll
 * view. The activity is their touch listener, so either list can take a drag gesture from the
 * scroll view. The adapters and inviteCode are public fields, so the listener and observer objects
 * built with this activity can reach them.
 */
package com.quick.business.ui.mine.activity;

import android.view.MotionEvent;
import android.view.View;

import adapter.InviteAdapter;
import adapter.RebateAdapter;

import app.ui.listener.SwitchClickListener;

import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.databinding.ActivityInviteFriendBinding;

import preview.ClickDispatcher;

import app.advertise.plan2.ActivityObserver;
import app.advertise.plan2.LiveDataObserver;

import app.viewmodel2.InviteRebateObserver;
import app.viewmodel2.MineObserver;
import app.viewmodel2.MineViewModel;

public class InviteFriendActivity extends BaseActivity<ActivityInviteFriendBinding, MineViewModel> implements View.OnTouchListener {
    public InviteAdapter inviteAdapter;
    public RebateAdapter rebateAdapter;
    public String inviteCode;


    @Override
    public final void initData() {
        // Both requests start together. Their results come back through viewModel.inviteRebate and
        // viewModel.mine, which are observed in observeResults.
        BaseViewModel.setSubscribe(viewModel.apiService.getInviteInfo(), new InviteRebateObserver(viewModel));
        BaseViewModel.setSubscribe(viewModel.apiService.getMineInfo(), new MineObserver(viewModel));
    }

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();

        binding.title.tvTitle.setText("邀请好友");

        inviteAdapter = new InviteAdapter(1);
        binding.rvInvite.setAdapter(inviteAdapter);

        rebateAdapter = new RebateAdapter(1);
        binding.rvRebate.setAdapter(rebateAdapter);

        // Touches on either list go to onTouch below, and only these two views use it.
        binding.rvInvite.setOnTouchListener(this);
        binding.rvRebate.setOnTouchListener(this);
    }

    // Lets the lists scroll inside the scroll view until the finger is lifted
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Any action but ACTION_UP tells the scroll view not to intercept, so the list keeps the
        // gesture. Lifting the finger lets the scroll view intercept again.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            binding.scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            binding.scrollView.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event unconsumed, so the RecyclerView still gets it and
        // scrolls.
        return false;
    }

    @Override
    public final void initListener() {
        binding.title.llBack.setOnClickListener(new ClickDispatcher(this, 23));

        binding.ivCopyLink.setOnClickListener(new SwitchClickListener(this, 23));
    }

    @Override
    public final void observeResults() {
        viewModel.inviteRebate.observe(this, new LiveDataObserver(this, 16));

        viewModel.mine.observe(this, new ActivityObserver(this, 10));
    }
}
