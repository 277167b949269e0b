package com.quick.business.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.kuailaizhanye.ad.R;
import com.gyf.immersionbar.BarParams;

import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * Subclasses must extend this class directly with concrete type arguments, because onCreate reads
 * them from getGenericSuperclass. An intermediate generic subclass fails the ParameterizedType
 * cast.
 */
public abstract class BaseActivity<T extends ViewBinding,M extends BaseViewModel> extends AppCompatActivity {

    public ImmersionBar immersionBar;

    public T binding;
    public M viewModel;

    /**
     * Final, so subclasses set up through initView, initData, initListener and observeResults.
     * These run in that order, after the content view is set and the bar settings are applied.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        // 范型第一个参数：用于创建View Binding
        Class<T> bindingClass = (Class<T>) parameterizedType.getActualTypeArguments()[0];
        // 范型第二个参数：用于创建ViewModel
        Class<M> viewModelClass = (Class<M>) parameterizedType.getActualTypeArguments()[1];
        try {
            // 反射创建 T ，视图
            Method method = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // The receiver is null because inflate(LayoutInflater) is static, and every binding
            // class must declare it.
            binding = (T) method.invoke(null, getLayoutInflater());
            // 反射创建 M ，ViewModel
            viewModel = new ViewModelProvider(this).get(viewModelClass);
            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // A binding that can't be inflated leaves nothing to show: the screen fails here, not
            // later in the init methods with a null binding.
            throw new IllegalStateException(e);
        }
        // 状态栏颜色
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
            immersionBar.fitsSystemWindows(true);
            BarParams barParams = immersionBar.getBarParams();
            barParams.statusBarColor = ContextCompat.getColor(this, R.color.white);
            barParams.autoStatusBarDarkModeEnable = true;
            barParams.autoStatusBarDarkModeAlpha = 0.2f;
            barParams.autoNavigationBarDarkModeEnable = true;
            barParams.autoNavigationBarDarkModeAlpha = 0.2f;
        }
        immersionBar.init();
        // 视图初始化方法
        initView();
        // 页面数据初始化方法
        initData();
        // 页面事件监听的方法
        initListener();
        // 观察请求结果：只在创建时注册一次，离开再回来的页面不会多出一组观察者
        observeResults();
    }

    // 视图初始化
    public abstract void initView();
    // 数据初始化
    public void initData() {
    }
    // 事件初始化
    public void initListener() {
    }
    // 结果观察
    public void observeResults() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Final, so override onResumeRefresh instead. It runs on every resume, including the first one
     * after onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
        onResumeRefresh();
    }

    public void onResumeRefresh() {

    }

}
