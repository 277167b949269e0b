/*
 * Creates a fragment's view binding and view model by reflection from the generic type arguments,
 * then drives subclasses through a fixed series of empty hooks. onCreateView fills binding and
 * viewModel. onViewCreated runs after it, sets statusBar and calls the hooks, so every hook can
 * rely on both.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.quick.business.base.BaseViewModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * Base of the fragments. Like BaseActivity, the binding and the view model are made from the type
 * arguments of the subclass's direct superclass. Once the view exists the hooks run in this order:
 * initView, initViews, bindListeners, observeViewModel, loadData.
 */
public abstract class BaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends Fragment {

    public VB binding;
    public VM viewModel;
    /**
     * Set in onAttach, before the view is created.
     */
    public Context context;
    public LayoutInflater layoutInflater;
    /** The fragment's status bar, made when the view is created. */
    public ImmersionBar statusBar;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        // The direct superclass must be parameterized with the binding class first and the view
        // model class second, as both BaseFragment and BaseBindingFragment are. A raw class in
        // that position fails this cast.
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        Class<VB> bindingClass = (Class<VB>) parameterizedType.getActualTypeArguments()[0];
        Class<VM> viewModelClass = (Class<VM>) parameterizedType.getActualTypeArguments()[1];
        try {
            // The binding's inflate method is static, hence the null receiver. Passing false
            // leaves attaching the root to the fragment machinery.
            Method method = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (VB) method.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Any failure to find or call inflate becomes an unchecked error, since the fragment
            // cannot go on without a binding.
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
        // The model is scoped to this fragment, so it outlives a configuration change of the
        // fragment's view.
        viewModel = new ViewModelProvider(this).get(viewModelClass);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusBar = ImmersionBar.with(this);
        initView();
        initViews();
        bindListeners();
        observeViewModel();
        loadData();
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void bindListeners() {
    }

    public void observeViewModel() {
    }

    public void loadData() {
    }
}
