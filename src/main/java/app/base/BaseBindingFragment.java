/*
 * Splits BaseFragment's initView into two overridable steps, readArguments and then setupHeader.
 * It first stores getArguments in arguments so that both steps can read it.
 */
package app.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.quick.business.base.BaseViewModel;

/**
 * A BaseFragment that reads its arguments and builds its list header before the listeners are
 * bound: readArguments, setupHeader, bindListeners, observeViewModel.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> {

    public Bundle arguments;

    @Override
    public void initView() {
        // Null when the fragment was created without arguments, so the hooks must handle that
        // case.
        arguments = getArguments();
        readArguments();
        setupHeader();
    }

    public void readArguments() {
    }

    public void setupHeader() {
    }
}
