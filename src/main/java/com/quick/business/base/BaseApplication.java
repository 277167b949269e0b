/*
 * Sets up app-wide services once per process: a static block registers the default pull-to-refresh
 * header and footer creators, and the final onCreate runs startup init, publishes the static
 * instance and context, silences LogUtil, links the toast helpers to activity lifecycles, and
 * configures LiveEventBus and activity callbacks.
 */
package com.quick.business.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import startup.AppStartup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import refresh.FooterCreator;
import refresh.HeaderCreator;

import lifecycle.AppLifecycleCallbacks;

import app.util.LogUtil;

import toast.ToastLifecycle;
import toast.ToastStrategy;
import toast.ToastUtils;
import toastconfig.ToastStyle;
import toaststyle.DefaultToastStyle;

public class BaseApplication extends MultiDexApplication {

    // 上下文
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    // 程序实例
    public static BaseApplication instance;

    // 初始下拉刷新的Header
    static {
        // Runs when the class loads, ahead of onCreate, so every SmartRefreshLayout created later
        // picks up these creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new HeaderCreator() {});
        // 初始上拉加载的Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new FooterCreator() {});
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Runs before instance and appContext are assigned, so code it starts cannot read those
        // statics yet.
        AppStartup.init(this);
        // 程序实例
        instance = this;
        // 上下文
        appContext = getApplicationContext();
        // 日志初始化
        LogUtil.showLog = false;
        // 吐司工具
        ToastStyle toastStyle = ToastUtils.style;
        // Set before the strategy is built, because the strategy's application is copied from this
        // field below.
        ToastUtils.application = this;
        ToastStrategy toastStrategy = new ToastStrategy();
        ToastUtils.strategy = toastStrategy;
        Application application = toastStrategy.application = ToastUtils.application;
        ToastLifecycle toastLifecycle = new ToastLifecycle();
        application.registerActivityLifecycleCallbacks(toastLifecycle);
        toastStrategy.lifecycle = toastLifecycle;
        // A style already set on ToastUtils is kept; only a null one becomes the default, and the
        // same style goes to the strategy.
        if (toastStyle == null) {
            toastStyle = new DefaultToastStyle();
        }
        ToastUtils.style = toastStyle;
        ToastUtils.strategy.style = toastStyle;
        // EventBus 配置
        LiveEventBus.config().autoClear(true).lifecycleObserverAlwaysActive(true);
        // Activity 生命周期回调
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
    }

}
