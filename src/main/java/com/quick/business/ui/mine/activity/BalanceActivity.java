/*
 * Links the balance screen's views to a WalletViewModel. Two API requests are started with
 * observers that receive the view model. The screen-side observers and click handlers instead
 * receive this activity together with an integer code.
 */
package com.quick.business.ui.mine.activity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kuailaizhanye.ad.R;
import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.constant.MyEvents;
import com.quick.business.databinding.ActivityBalanceBinding;

import adapter.InviteAdapter;
import app.camera.CallbackDispatcher;
import app.listener.BalanceObserver;
import app.advertise.plan2.LiveDataObserver;
import preview.ClickDispatcher;
import app.ui.listener.SwitchClickListener;
import app.viewmodel2.AgencyParamsObserver;
import app.viewmodel2.RechargeListObserver;
import app.viewmodel2.WalletViewModel;

/**
 * Balance screen. initData requests the agency info and the recharge list, and observeResults
 * observes the balance, recharge list and payment result.
 */
public class BalanceActivity extends BaseActivity<ActivityBalanceBinding, WalletViewModel> {
    //充值列表
    public InviteAdapter rechargeAdapter;
    /**
     * Code passed to the balance observer; the pay-result and user-info observers use 1 and 2
     * instead.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Both requests start together, and nothing here orders their results.
     */
    @Override
    public final void initData() {
        //获取机构信息
        BaseViewModel.setSubscribe(viewModel.apiService.getAgencyInfo(), new AgencyParamsObserver(viewModel));
        //获取充值列表
        BaseViewModel.setSubscribe(viewModel.apiService.getRechargeList(), new RechargeListObserver(viewModel));
    }

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("余额");
        binding.title.tvRight.setText("交易记录");
        //充值列表
        rechargeAdapter = new InviteAdapter(2);
        // The adapter is kept in a field so it stays reachable after initView returns.
        binding.rvRecharge.setAdapter(rechargeAdapter);
        // Child-click events fire only for view ids registered this way, so stv_rechange must be
        // listed before the listener below can be called.
        rechargeAdapter.addChildClickViewIds(
                R.id.stv_rechange
        );
        rechargeAdapter.setOnItemChildClickListener(new CallbackDispatcher(BalanceActivity.this, 14));

    }

    /**
     * The update event is observed with this activity as the lifecycle owner, so the subscription
     * is tied to the activity's lifecycle.
     */
    @Override
    public final void initListener() {
        //返回
        binding.title.llBack.setOnClickListener(new SwitchClickListener(this, 20));
        //交易记录
        binding.title.llRight.setOnClickListener(new ClickDispatcher(this, 19));
        //用户信息更新
        LiveEventBus.get(MyEvents.UPDATE_USER_INFO, Boolean.class).observe(BalanceActivity.this, new BalanceObserver(BalanceActivity.this,2));
    }

    /**
     * All three LiveData observers are bound to this activity's lifecycle. Two of them reuse the
     * BalanceObserver class with different codes.
     */
    @Override
    public final void observeResults() {
        //账户余额
        viewModel.agencyParams.observe(BalanceActivity.this, new BalanceObserver(BalanceActivity.this,DEFAULT_VALUE));
        //充值列表
        viewModel.rechargeList.observe(BalanceActivity.this, new LiveDataObserver(BalanceActivity.this, 12));
        //充值结果
        viewModel.initiatePay.observe(BalanceActivity.this, new BalanceObserver(BalanceActivity.this, 1));
    }



}
