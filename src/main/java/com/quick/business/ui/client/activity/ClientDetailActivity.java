/*
 * Shows one client's detail on two tabs, follow-up records and detailed info, for the id passed
 * through start. initView asks the view model to load that client and links a CommonNavigator tab
 * strip to the ViewPager. Each loaded detail goes to ClientDetailObserver, the collect icon goes
 * to ClickDispatcher with code 9, and collectResult goes to LiveDataObserver with code 5. An
 * UPDATE_FOLLOWUP_LIST event on LiveEventBus reloads the detail, so records added elsewhere appear
 * here.
 */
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

import app.advertise.plan2.LiveDataObserver;
import app.ui.listeners.ClientDetailObserver;
import app.ui.listeners.ClientTabNavigatorAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import preview.ClickDispatcher;

import com.quick.business.ui.client.viewmodel.ClientViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ClientDetailActivity extends BaseActivity<ActivityClientDetailBinding, ClientViewModel> {
    public List<String> tabTitles = new ArrayList<>();
    public String[] tabNames = new String[]{"跟进记录", "详细信息"};
    public CommonNavigator navigator;
    /**
     * Raw list of the pages, filled outside this class.
     */
    public ArrayList fragments = new ArrayList<>();
    public int clientId, collectState;
    public int infoAccessState;
    public boolean collected;

    /**
     * The id extra written here is read back in initView, where a missing extra gives 0.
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
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("客户详情");
        // Arrays.asList gives a fixed-size view over tabNames, so adding to or removing from
        // tabTitles throws.
        tabTitles = Arrays.asList(tabNames);
        navigator = new CommonNavigator(this);
        // Adjust mode spreads the two tab titles across the full width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new ClientTabNavigatorAdapter(this));
        binding.indicator.setNavigator(navigator);
        // Keeps the indicator in step with the pager's scrolling and selected page.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
    }

    @Override
    public final void initListener() {
        binding.title.llBack.setOnClickListener(v -> finish());
        // 收藏/取消收藏
        binding.title.ivRight.setOnClickListener(new ClickDispatcher(this, 9));
        // The header, the two pages and the collect icon are built from each loaded detail.
        viewModel.clientDetail.observe(this, new ClientDetailObserver(this, 0));
        viewModel.collectResult.observe(this, new LiveDataObserver(this, 5));
        // The event's Boolean value is ignored; any post triggers a fresh load of the same client.
        LiveEventBus.get(MyEvents.UPDATE_FOLLOWUP_LIST, Boolean.class).observe(this, aBoolean -> {
            viewModel.loadClientDetail(clientId);
        });
    }

    /**
     * Appends one selected-star image per intention level without clearing llStar first, so a
     * second call on the same layout doubles the stars; for example, 3 adds three images, and 0 or
     * a negative value adds none.
     */
    public final void addStars(int intentionLevel, LinearLayout llStar) {
        for (int i = 0; i < intentionLevel; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.icon_star_select);
            llStar.addView(imageView);
        }
    }
}
