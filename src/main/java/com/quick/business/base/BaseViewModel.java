package com.quick.business.base;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import activitystack.ActivityStack;

import com.quick.business.api.ApiRetrofit;
import com.quick.business.api.ApiService;

import popup.PopupUtils;

import rxstream.ObservableStream;
import rxstream.Observer2;

import rxui.UiSchedulers;

import schedulers.ThreadSchedulers;

public class BaseViewModel extends ViewModel {

    /**
     * Each ViewModel instance takes the service from the shared ApiRetrofit instance when it is
     * constructed.
     */
    public ApiService apiService = ApiRetrofit.getInstance().getApiService();

    // 切换订阅与观察的线程
    public static <T> void setSubscribe(ObservableStream<T> observable, Observer2<T> observer) {
        // The observer gets results on the UiSchedulers main thread, so it may touch views.
        observable.subscribeOn(ThreadSchedulers.workScheduler)
                .subscribeOn(ThreadSchedulers.extraScheduler)
                .observeOn(UiSchedulers.main())
                .subscribe(observer);
    }

    // 切换线程，isEd 为 true 时先对栈顶 Activity 调用 PopupUtils.show
    public static <T> void setSubscribe(ObservableStream<T> observable, Observer2<T> observer, boolean isEd) {
        if (isEd) {
            // This needs at least one entry in ActivityStack.activities. The popup is shown before
            // subscribing.
            PopupUtils.show((Activity) ActivityStack.activities.lastElement());
        }
        observable.subscribeOn(ThreadSchedulers.workScheduler)
                .subscribeOn(ThreadSchedulers.extraScheduler)
                .observeOn(UiSchedulers.main())
                .subscribe(observer);
    }

}
