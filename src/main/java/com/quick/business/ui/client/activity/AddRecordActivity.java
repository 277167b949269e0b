/*
 * Screen for adding a follow-up record to the client whose id comes in the intent. initData
 * fetches the label list through getLableList, and viewModel.labelList fills LabelAdapter, where
 * taps toggle each label's check. Star icons and the submit action are handed to
 * AddRecordClickListener and AddRecordStarClickListener, each built with this activity and a
 * numeric code. checkedLabelIds turns the checked labels into the id string those listeners can
 * read. The outcome of viewModel.addRecordResult is handled by ActivityObserver with code 4.
 */
package com.quick.business.ui.client.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kuailaizhanye.ad.R;
import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.constant.MyEvents;
import com.quick.business.databinding.ActivityAddRecordBinding;
import com.quick.business.ui.client.bean.LabelBean;

import app.advertise.plan2.ActivityObserver;
import app.ui.listeners.AddRecordClickListener;
import app.ui.listeners.AddRecordStarClickListener;
import label.LabelAdapter;

import com.quick.business.ui.client.viewmodel.ClientViewModel;
import viewmodel.LabelListObserver;

import java.util.ArrayList;
import java.util.List;

public class AddRecordActivity extends BaseActivity<ActivityAddRecordBinding, ClientViewModel> {
    public LabelAdapter labelAdapter;
    public int clientId;
    public String remark;
    /**
     * score stays -1 when the intent has no "score" extra; starCount starts at 0.
     */
    public int score = -1, starCount;

    @Override
    public final void initView() {
        // A missing "id" extra gives 0.
        clientId = getIntent().getIntExtra("id", 0);
        score = getIntent().getIntExtra("score", -1);
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("添加跟进记录");
        binding.title.tvRight.setText("提交");
        binding.title.tvRight.setTextColor(getColor(R.color.color2E78FF));
        labelAdapter = new LabelAdapter();
        binding.rvLabel.setAdapter(labelAdapter);
    }

    @Override
    public final void initListener() {
        binding.title.llBack.setOnClickListener(v -> finish());
        labelAdapter.setOnItemClickListener((adapter, view, position) -> {
            LabelBean bean = labelAdapter.getItem(position);
            // Flips the check on the adapter's own item, then passes the same data back through
            // setList so the row redraws.
            bean.setCheck(!bean.isCheck());
            labelAdapter.setList(labelAdapter.getData());
        });
        // 星级：0、2、4 星由 AddRecordClickListener 设置，1、3、5 星由 AddRecordStarClickListener 设置
        binding.ivStar0.setOnClickListener(new AddRecordClickListener(this, 1));
        binding.ivStar1.setOnClickListener(new AddRecordStarClickListener(this, 0));
        binding.ivStar2.setOnClickListener(new AddRecordClickListener(this, 2));
        binding.ivStar3.setOnClickListener(new AddRecordStarClickListener(this, 1));
        binding.ivStar4.setOnClickListener(new AddRecordClickListener(this, 3));
        binding.ivStar5.setOnClickListener(new AddRecordStarClickListener(this, 2));
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 100, e.g. 12 characters gives "12/100"; the
                // watcher only updates the counter.
                binding.tvEditNumber.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 提交：AddRecordClickListener 校验标签与备注后提交
        binding.title.tvRight.setOnClickListener(new AddRecordClickListener(this, 4));
    }

    /**
     * Collects the ids of checked labels in adapter order and joins them with commas, e.g. checked
     * ids 3 and 7 give "3,7", and no checked label gives an empty string.
     */
    public final String checkedLabelIds() {
            List<LabelBean> labelBeans = labelAdapter.getData();
            List<Integer> selected = new ArrayList<>();
            for (LabelBean labelBean : labelBeans) {
                if (labelBean.isCheck()) {
                    selected.add(labelBean.getId());
                }
            }
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < selected.size(); i++) {
                result.append(selected.get(i));
                // The comma goes only between ids, never after the last one.
                if (i < selected.size() - 1) {
                    result.append(",");
                }
            }
            return result.toString();
    }

    @Override
    public final void observeResults() {
        viewModel.labelList.observe(this, labelData -> {
            labelAdapter.setList(labelData);
        });
        // On success, toasts, posts UPDATE_FOLLOWUP_LIST so ClientDetailActivity reloads the
        // client, then closes this screen.
        viewModel.addRecordResult.observe(this, new ActivityObserver(this, 4));
    }

    @Override
    public final void initData() {
        // The label request's response goes to LabelListObserver with the view model; labelList,
        // observed in observeResults, then fills the adapter.
        BaseViewModel.setSubscribe(viewModel.apiService.getLableList(), new LabelListObserver(viewModel));
    }
}
