/*
 * Unlike the other screens here, this one starts its request through the view model's own
 * fetchAgencyInfo instead of calling BaseViewModel.setSubscribe directly. It then passes
 * agencyParams updates to an ActivityObserver given this activity.
 */
package com.quick.business.ui.mine.activity;

import app.advertise.plan2.ActivityObserver;
import app.viewmodel2.CertificationViewModel;
import preview.ClickDispatcher;

import com.quick.business.base.BaseActivity;
import com.quick.business.databinding.ActivityInfoCompanyBinding;

/**
 * Agency info screen. It requests the agency info in initData and observes agencyParamsLiveData in
 * observeResults.
 */
public class CompanyInfoActivity extends BaseActivity<ActivityInfoCompanyBinding, CertificationViewModel> {

    @Override
    public final void initData() {
        //获取机构信息
        viewModel.fetchAgencyInfo();
    }

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("机构信息");
    }

    @Override
    public final void initListener() {
        //返回
        binding.title.llBack.setOnClickListener(new ClickDispatcher(this, 21));
    }

    @Override
    public final void observeResults() {
        //机构信息
        viewModel.agencyParams.observe(CompanyInfoActivity.this, new ActivityObserver(CompanyInfoActivity.this, 8));
    }


}
