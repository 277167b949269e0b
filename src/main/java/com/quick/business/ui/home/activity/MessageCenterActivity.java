/*
 * Shows a message screen with three tabs, each a MessageFragment in a ViewPager that is bound to a
 * MagicIndicator CommonNavigator. initView builds the tabs and pages. If notifications are off, it
 * then shows a confirm popup asking to enable them; if they are on, it initializes the Getui
 * PushManager. initData asks the view model for unread counts. observeResults subscribes to those
 * counts and to the mark-all-read result. initListener wires the back and right title buttons and
 * an event-bus refresh, so the screen's state flows from MessageViewModel LiveData into the
 * observers.
 */
package com.quick.business.ui.home.activity;

import android.graphics.Color;

import preview.ClickDispatcher;
import app.ui.listener.SwitchClickListener;

import com.igexin.sdk.PushManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.quick.business.base.BaseActivity;
import com.quick.business.constant.MyEvents;
import com.quick.business.databinding.ActivityMessageCenterBinding;

import app.camera.CallbackDispatcher;

import app.ui.messages.MessageObserver;
import app.ui.messages.MessageTabAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import app.util.LogUtil;

import app.home.MessageFragment;

import notification.NotificationPermissionChecker;

import app.advertise.plan2.LiveDataObserver;

import com.quick.business.ui.client.adapter.ClientFragmentPagerAdapter;

import popup.support.PopupConfig;

import com.quick.business.ui.login.activity.PushLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.viewmodel.MessageViewModel;

public class MessageCenterActivity extends BaseActivity<ActivityMessageCenterBinding, MessageViewModel> {
    /**
     * Three tab titles in display order; position i must line up with the fragment at position i
     * in fragments.
     */
    public String[] titleArray = {"进量消息", "系统消息", "返利消息"};
    public List<String> tabTitles;
    public int[] unreadCounts;
    public MessageTabAdapter tabAdapter;
    /**
     * A raw ArrayList whose order fixes which fragment sits under which title.
     */
    public ArrayList fragments = new ArrayList<>();
    /**
     * Starts at 2, the same type given to the first tab's fragment below.
     */
    public int messageType = 2;

    @Override
    public void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();

        binding.title.tvTitle.setText("消息");
        binding.title.tvRight.setText("全部已读");
        binding.title.tvRight.setTextSize(11);
        binding.title.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_meaage_read, 0, 0, 0);

        // Arrays.asList returns a fixed-size list backed by titleArray, so writes to titleArray
        // show in tabTitles, and add or remove throws UnsupportedOperationException.
        tabTitles = Arrays.asList(titleArray);
        tabAdapter = new MessageTabAdapter(this);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setBackgroundColor(Color.WHITE);
        // Adjust mode makes the tabs share the navigator width evenly instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(tabAdapter);

        binding.indicator.setNavigator(commonNavigator);
        // Links the indicator and the pager, so swiping pages moves the indicator and tapping a
        // tab can change the page.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);

        // The types are passed in the order 2, 0, 1, so the first tab shows type 2; reordering
        // these lines changes which content appears under each title.
        fragments.add(MessageFragment.newInstance(2));
        fragments.add(MessageFragment.newInstance(0));
        fragments.add(MessageFragment.newInstance(1));
        binding.viewPager.setAdapter(new ClientFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // The offscreen limit equals the fragment count (3), so once created, all three pages are
        // kept alive instead of being destroyed when swiped away.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        //是否开启了通知权限
        if (!new NotificationPermissionChecker(this).isEnabled()) {
            PopupConfig popupConfig = new PopupConfig();
            CallbackDispatcher confirmCallback = new CallbackDispatcher(MessageCenterActivity.this, 9);
            // The popup's fields are assigned directly before show(); confirmCallback is built
            // with this activity and code 9, and popupConfig is attached last.
            ConfirmPopupView popupView = new ConfirmPopupView(this, 0);
            popupView.D = "";
            popupView.E = "是否开启通知权限";
            popupView.F = null;
            popupView.G = null;
            popupView.H = null;
            popupView.x = null;
            popupView.y = confirmCallback;
            popupView.L = false;
            popupView.a = popupConfig;
            popupView.show();
        } else {
            // Push is initialized only on this branch; when the popup is shown instead, this
            // method does not call PushManager.
            LogUtil.log("开启通知权限，个推初始化");
            PushManager.getInstance().initialize(this);
            PushManager.getInstance().setDebugLogger(this, new PushLogger());
        }
    }


    @Override
    public void initData() {
        // The result arrives through viewModel.unreadCounts, which is observed in observeResults.
        // LiveData hands its latest value to an observer when it becomes active, so a value set
        // before that registration is still delivered.
        viewModel.loadUnreadCount();
    }

    @Override
    public void initListener() {
        binding.title.llBack.setOnClickListener(new SwitchClickListener(MessageCenterActivity.this, 13));
        binding.title.llRight.setOnClickListener(new ClickDispatcher(MessageCenterActivity.this, 12));
        // Passing the activity as LifecycleOwner ties the subscription to its lifecycle, so update
        // events stop arriving once the activity is destroyed.
        LiveEventBus.get(MyEvents.UPDATE_MESSAGE_COUNT, Boolean.class).observe(this, new MessageObserver(MessageCenterActivity.this, 1));
    }

    @Override
    public void observeResults() {
        // Both observers are bound to this activity's lifecycle; LiveData delivers to them only
        // while it is at least started and removes them on destroy.
        viewModel.unreadCounts.observe(this, new LiveDataObserver(MessageCenterActivity.this, 7));
        viewModel.allReadResult.observe(this, new MessageObserver(MessageCenterActivity.this, 0));
    }
}
