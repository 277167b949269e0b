/*
 * Two-tab transaction record screen. A CommonNavigator shows the tab titles, and a ViewPager holds
 * one DealRecordFragment per tab; the two fragments differ only by their type argument.
 */
package com.quick.business.ui.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.databinding.ActivityDealRecordBinding;

import app.deal.DealRecordFragment;
import app.listener.DealRecordTitleAdapter;
import app.ui.listener.SwitchClickListener;
import com.quick.business.ui.client.adapter.ClientFragmentPagerAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class DealRecordActivity extends BaseActivity<ActivityDealRecordBinding,BaseViewModel> {
    /**
     * Raw lists filled in initView. Index 0 of titles pairs with the type 0 fragment and index 1
     * with type 1, so both lists must be filled in the same order.
     */
    public ArrayList titles=new ArrayList();
    public ArrayList fragments=new ArrayList();
    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("交易记录");

        titles.add("充值记录");
        titles.add("消费记录");
        CommonNavigator navigator = new CommonNavigator(DealRecordActivity.this);
        // Adjust mode spreads the tabs evenly over the indicator width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new DealRecordTitleAdapter(DealRecordActivity.this));
        binding.indicator.setNavigator(navigator);
        // Forwards the pager's scroll and page-change events to the indicator, so the tab
        // highlight follows swipes.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);

        Bundle rechargeBundle = new Bundle();
        rechargeBundle.putInt("type", 0);
        Fragment rechargeFragment = new DealRecordFragment();
        rechargeFragment.setArguments(rechargeBundle);
        fragments.add(rechargeFragment);
        Bundle consumeBundle = new Bundle();
        consumeBundle.putInt("type", 1);
        Fragment consumeFragment = new DealRecordFragment();
        consumeFragment.setArguments(consumeBundle);
        fragments.add(consumeFragment);
        binding.viewPager.setAdapter(new ClientFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count, 2, keeps both fragments alive, so switching tabs does
        // not recreate them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

    }

    @Override
    public final void initListener() {
        binding.title.llBack.setOnClickListener(new SwitchClickListener(this,21));
    }


}
