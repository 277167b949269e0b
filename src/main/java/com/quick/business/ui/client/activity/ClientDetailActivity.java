package com.quick.business.ui.client.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kuailaizhanye.ad.R;
import com.quick.business.base.BaseActivity;
import com.quick.business.constant.MyEvents;
import com.quick.business.databinding.ActivityClientDetailBinding;
import com.quick.business.utils.ToastUtil;

import app.ui.listeners.ClientTabNavigatorAdapter;

import indicator.TabViewPagerBinder;

import viewmodel.AddRecordViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Shows one client by id and reloads it whenever a follow-up record is added.
 */
public class ClientDetailActivity extends BaseActivity<ActivityClientDetailBinding, AddRecordViewModel> {
    public List<String> tabTitles = new ArrayList<>();
    public String[] tabNames = new String[]{"跟进记录", "详细信息"};
    public CommonNavigator navigator;
    public ArrayList fragments = new ArrayList<>();
    public int clientId, pendingCount;
    public int currentTab;
    public boolean loaded;

    /**
     * The client id travels as the "id" extra. initView reads it back with 0 as the default.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ClientDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public final void initView() {
        clientId = getIntent().getIntExtra("id", 0);
        viewModel.loadClientDetail(clientId);
        immersionBar.k(binding.title.llTitle).e();
        binding.title.tvTitle.setText("客户详情");
        tabTitles = Arrays.asList(tabNames);
        navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new ClientTabNavigatorAdapter(this));
        binding.indicator.setNavigator(navigator);
        TabViewPagerBinder.bind(binding.indicator, binding.viewPager);
    }

    @Override
    public final void initListener() {
        binding.title.llBack.setOnClickListener(v -> finish());
        binding.title.ivRight.setOnClickListener(v -> {
        });
        // AddRecordActivity posts this event after a record is saved.
        LiveEventBus.get(MyEvents.UPDATE_FOLLOWUP_LIST, Boolean.class).observe(this, aBoolean -> {
            viewModel.loadClientDetail(clientId);
        });
    }

    @Override
    public final void onResumeRefresh() {
        viewModel.clientDetailData.observe(this, clientDetailBean -> {
            binding.tvName.setText(clientDetailBean.getName());
            binding.tvPhone.setText(clientDetailBean.getServerPhone());
            binding.tvPosition.setText(clientDetailBean.getPosition());
            binding.tvLevel.setText(clientDetailBean.getIntentionLevel());
            String time = clientDetailBean.getTime();
            // Keeps the text after the first '-', so "a-b-c" becomes "b-c". Without a '-', indexOf
            // gives -1 and the whole string is kept. A null time throws.
            String timeStr = time.substring(time.indexOf("-") + 1);
            binding.tvCreateTime.setText(timeStr);
            binding.tvFallupTime.setText(timeStr);
            timeStr = time.substring(time.indexOf("-") + 1);
            binding.tvFallupTime.setText(timeStr);
            // The intention level must be an integer string, otherwise parseInt throws
            // NumberFormatException.
            int intentionLevel = Integer.parseInt(clientDetailBean.getIntentionLevel());
            addStars(intentionLevel, binding.llStar);
            addStars(intentionLevel, binding.llStar1);
        });
        viewModel.actionResult.observe(this, result -> {
            finish();
            ToastUtil.showToastCustomer("分配成功");
        });
    }

    /**
     * Appends one star per level to llStar. A level of 0 or below adds none.
     */
    public final void addStars(int intentionLevel, LinearLayout llStar) {
        for (int i = 0; i < intentionLevel; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.icon_star_select);
            llStar.addView(imageView);
        }
    }
}
