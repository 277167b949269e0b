/*
 * Runs the form for editing a product. It requests auth status and agency info, builds the option
 * lists for promotion quota and promotion duration, and wires each control to a listener object
 * given this activity. Results arrive on four CertificationViewModel values: authStatus,
 * agencyParams, imageUrl and submitted. Each goes to one of two observer classes, told apart by
 * index. Those helpers can read and write the public fields here.
 */
package com.quick.business.ui.mine.activity;

import android.text.InputFilter;

import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.databinding.ActivityModifyProductBinding;

import input.PaymentRateFilter;

import java.util.ArrayList;

import app.listener.ModifyProductAuditLogoObserver;
import app.listener.ModifyProductMiscClickListener;
import app.listener.ModifyProductObserver;
import app.listener.ModifyProductSubmitListener;

import app.viewmodel2.AuthStatusObserver;
import app.viewmodel2.CertificationViewModel;

public class ModifyProductActivity extends BaseActivity<ActivityModifyProductBinding, CertificationViewModel> {
    public String logoPath;
    public String productName;
    public String paymentRate;
    /**
     * The uploaded logo's URL that submit sends, the agency id and company name, kept from the
     * loaded agency info because the form has no field for them.
     */
    public String logoUrl;
    public int productId;
    public String companyName;
    /**
     * After initData these lists are parallel. Entry i of quotaOptionGroups lists every quota
     * value above quotaOptions entry i.
     */
    public ArrayList<String> quotaOptions = new ArrayList<>();
    public ArrayList<ArrayList<String>> quotaOptionGroups = new ArrayList<>();
    public int promotionQuotaIndex = 0;
    public ArrayList<String> durationOptions = new ArrayList<>();
    public ArrayList<ArrayList<String>> durationOptionGroups = new ArrayList<>();

    @Override
    public final void initData() {
        BaseViewModel.setSubscribe(viewModel.apiService.getAuthStatus(), new AuthStatusObserver(viewModel));
        viewModel.fetchAgencyInfo();

        // Fills 1万 through 30万, 30 entries.
        for (int i = 1; i <= 30; i++) {
            quotaOptions.add(i + "万");
        }

        // Each group holds the options that come after the option at the same index
        for (int i = 0; i < quotaOptions.size(); i++) {
            ArrayList<String> options = new ArrayList<>();
            for (int j = i + 1; j < quotaOptions.size(); j++) {
                options.add(quotaOptions.get(j));
            }
            quotaOptionGroups.add(options);
        }
        // Removing the last option leaves 29 options but 30 groups. The last group is empty, since
        // no value follows 30万. Option 0 (1万) pairs with group 0 (2万 to 30万, 29 entries), and
        // option 28 (29万) pairs with group 28 (only 30万).
        quotaOptions.remove(quotaOptions.size() - 1);

        // Durations follow the same scheme: 36 entries from 1期 to 36期, 36 groups, then 35 options
        // after removal. Option i is (i+1)期, and its group runs from (i+2)期 to 36期.
        for (int i = 1; i <= 36; i++) {
            durationOptions.add(i + "期");
        }

        for (int i = 0; i < durationOptions.size(); i++) {
            ArrayList<String> options = new ArrayList<>();
            for (int j = i + 1; j < durationOptions.size(); j++) {
                options.add(durationOptions.get(j));
            }
            durationOptionGroups.add(options);
        }
        durationOptions.remove(durationOptions.size() - 1);
    }

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();
        immersionBar.titleBar(binding.llTitle).init();
        binding.title.tvTitle.setText("修改产品");

        // setFilters replaces the whole filter array. Any filter the layout gave etPaymentRate,
        // such as a max length, is dropped in favour of PaymentRateFilter alone.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new PaymentRateFilter();
        binding.etPaymentRate.setFilters(filters);
    }

    @Override
    public final void initListener() {
        binding.title.llBack.setOnClickListener(new ModifyProductMiscClickListener(this,0));

        // ModifyProductSubmitListener serves upload, quota and confirm with indices 0 to 2.
        // ModifyProductMiscClickListener serves back, delete, duration and apply-again with
        // indices 0 to 3.
        binding.uploadLogo.setOnClickListener(new ModifyProductSubmitListener(this,0));
        binding.ivDelete.setOnClickListener(new ModifyProductMiscClickListener(this,1));

        binding.tvPromotionQuota.setOnClickListener(new ModifyProductSubmitListener(this,1));

        binding.tvPromotionDuration.setOnClickListener(new ModifyProductMiscClickListener(this,2));

        binding.stvConfirm.setOnClickListener(new ModifyProductSubmitListener(this,2));

        binding.stvApplyAgain.setOnClickListener(new ModifyProductMiscClickListener(this,3));
    }

    @Override
    public final void observeResults() {
        // Each observer class is used for two values, and its index keeps them apart.
        viewModel.authStatus.observe(this, new ModifyProductAuditLogoObserver(this, 0));

        viewModel.agencyParams.observe(this, new ModifyProductObserver(this, 0));

        viewModel.imageUrl.observe(this, new ModifyProductAuditLogoObserver(this, 1));

        viewModel.submitted.observe(this, new ModifyProductObserver(this, 1));
    }

}
