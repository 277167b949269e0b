package com.quick.business.base;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import activitystack.ActivityStack;

import com.quick.business.api.ApiRetrofit;
import com.quick.business.api.ApiService;

import app.util.LoadingHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Base for the app's view models: each instance takes the ApiService from the ApiRetrofit
 * singleton, and the static helpers subscribe an observable off the main thread, with results
 * delivered on it.
 */
public class BaseViewModel extends ViewModel {

    public ApiService apiService = ApiRetrofit.getInstance().getApiService();

    // 切换订阅与观察的线程
    public static <T> void setSubscribe(Observable<T> observable, Observer<? super T> observer) {
        // The observer gets results on the Android main thread, so it may touch views.
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    // 切换线程，showLoading 为 true 时先对栈顶 Activity 调用 LoadingHelper.showLoading
    public static <T> void setSubscribe(Observable<T> observable, Observer<? super T> observer, boolean showLoading) {
        if (showLoading) {
            // The loading view goes on the activity last in ActivityStack.activities, and it is
            // shown before the request is subscribed.
            LoadingHelper.showLoading((Activity) ActivityStack.activities.lastElement());
        }
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
