/*
 * Runs a merchant-application screen with a logo, an address, promotion quota and duration ranges,
 * and a payment rate. initData builds the picker data before the views exist. initView sets the
 * title, fetches agency info when an id extra is present and limits the payment-rate input with
 * PaymentRateFilter. initListener and observeResults send clicks and view-model results to
 * listener and observer objects that hold this activity.
 */
package com.quick.business.ui.certification.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.databinding.ActivityApplyEnterBinding;

import certification.apply.ui.ApplyEnterClickListener;
import certification.apply.ui.ApplyEnterClickListener2;

import viewmodel.AgencyParamsObserver;
import viewmodel.CertificationViewModel;

import app.advertise.plan2.ActivityObserver;
import app.advertise.plan2.LiveDataObserver;

import input.PaymentRateFilter;

import java.util.ArrayList;

public class ApplyEnterActivity extends BaseActivity<ActivityApplyEnterBinding, CertificationViewModel> {

    /**
     * After initData this holds 1万 to 29万. quotaSubLists.get(i) lists every later entry, so index
     * 4, "5万", pairs with 6万 to 30万, which is 25 entries.
     */
    public ArrayList<String> quotaList = new ArrayList<>();

    /**
     * Keeps 30 lists, one more than quotaList, because the removal touches only quotaList; the
     * last of these lists is empty.
     */
    public ArrayList<ArrayList<String>> quotaSubLists = new ArrayList<>();

    /**
     * After initData this holds 1期 to 35期, and durationSubLists.get(i) holds the entries after it;
     * for example, index 0 pairs with 2期 to 36期.
     */
    public ArrayList<String> durationList = new ArrayList<>();

    public ArrayList<ArrayList<String>> durationSubLists = new ArrayList<>();

    public String applyId;

    public String logoUrl;

    public String logoPath;

    public String address;

    @Override
    public final void initData() {
        // Each sub-list holds the entries after the one at the same index;
        // the last entry is then dropped since nothing follows it
        for (int i = 1; i <= 30; i++) {
            quotaList.add(i + "万");
        }
        for (int i = 0; i < quotaList.size(); i++) {
            ArrayList<String> subList = new ArrayList<>();
            for (int j = i + 1; j < quotaList.size(); j++) {
                subList.add(quotaList.get(j));
            }
            quotaSubLists.add(subList);
        }
        // Runs after the sub-lists are built, so 30万 still ends each of them.
        quotaList.remove(quotaList.size() - 1);

        for (int i = 1; i <= 36; i++) {
            durationList.add(i + "期");
        }
        for (int i = 0; i < durationList.size(); i++) {
            ArrayList<String> subList = new ArrayList<>();
            for (int j = i + 1; j < durationList.size(); j++) {
                subList.add(durationList.get(j));
            }
            durationSubLists.add(subList);
        }
        durationList.remove(durationList.size() - 1);
    }

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("申请入驻");

        Bundle bundle = getIntent().getExtras();
        // Without extras or an id the form opens empty and no agency info is requested.
        if (bundle != null) {
            applyId = bundle.getString("id");
            if (!TextUtils.isEmpty(applyId)) {
                BaseViewModel.setSubscribe(viewModel.apiService.getAgencyInfo(), new AgencyParamsObserver(viewModel));
            }
        }

        binding.etPaymentRate.setFilters(new InputFilter[]{new PaymentRateFilter()});
    }

    @Override
    public final void initListener() {
        binding.title.llBack.setOnClickListener(new ApplyEnterClickListener2(this, 0));

        binding.uploadLogo.setOnClickListener(new ApplyEnterClickListener(this, 0));

        binding.ivDelete.setOnClickListener(new ApplyEnterClickListener2(this, 1));

        binding.tvSelectAddress.setOnClickListener(new ApplyEnterClickListener(this, 1));

        binding.tvPromotionQuota.setOnClickListener(new ApplyEnterClickListener2(this, 2));

        binding.tvPromotionDuration.setOnClickListener(new ApplyEnterClickListener(this, 2));

        binding.stvNext.setOnClickListener(new ApplyEnterClickListener2(this, 3));
    }

    @Override
    public final void observeResults() {
        viewModel.uploadedUrl.observe(this, new ActivityObserver(this, 2));

        viewModel.agencyParams.observe(this, new LiveDataObserver(this, 2));
    }
}
