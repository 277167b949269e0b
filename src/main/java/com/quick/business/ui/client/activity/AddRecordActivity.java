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
import com.quick.business.utils.ToastUtil;

import label.LabelAdapter;

import viewmodel.AddRecordViewModel;
import viewmodel.LabelListObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a follow-up record for clientId. It sends the score, the checked label ids and the remark.
 */
public class AddRecordActivity extends BaseActivity<ActivityAddRecordBinding, AddRecordViewModel> {
    public LabelAdapter labelAdapter;
    public int clientId;
    public String remark;
    /**
     * score stays -1 when the intent has no "score" extra. starCount starts at 0.
     */
    public int score = -1, starCount;

    @Override
    public final void initView() {
        // A missing "id" extra gives 0. Both values are sent unchanged on submit.
        clientId = getIntent().getIntExtra("id", 0);
        score = getIntent().getIntExtra("score", -1);
        immersionBar.k(binding.title.llTitle).e();
        binding.title.tvTitle.setText("添加跟进记录");
        binding.title.tvRight.setText("提交");
        binding.title.tvRight.setTextColor(getColor(R.color.color2E78FF));
        labelAdapter = new LabelAdapter();
        binding.rvLabel.setAdapter(labelAdapter);
    }

    @Override
    public final void initListener() {
        binding.title.llBack.setOnClickListener(v -> finish());
        // Toggles the tapped label and hands the same list back to the adapter so it redraws.
        labelAdapter.i = (position, object) -> {
            LabelBean bean = (LabelBean) object;
            bean.setCheck(!bean.isCheck());
            labelAdapter.F(labelAdapter.getData());
        };
        // Each star handler acts only when starCount holds the values it tests, and otherwise does
        // nothing. Every acting branch shows llStar and hides llLabel. Within this class, only
        // ivStar5 raises starCount.
        binding.ivStar0.setOnClickListener(v -> {
            if (starCount == 1) {
                binding.llStar.setVisibility(View.VISIBLE);
                binding.llLabel.setVisibility(View.GONE);
                starCount = 0;
            }
        });
        // The two checks run in sequence, but the first sets 0, which the second does not test, so
        // at most one fires.
        binding.ivStar1.setOnClickListener(v -> {
            if (starCount == 2) {
                binding.ivStar1.setImageResource(R.drawable.icon_star_default);
                binding.llStar.setVisibility(View.VISIBLE);
                binding.llLabel.setVisibility(View.GONE);
                starCount = 0;
            }
            if (starCount == 3) {
                binding.ivStar1.setImageResource(R.drawable.icon_star_default);
                binding.llStar.setVisibility(View.VISIBLE);
                binding.llLabel.setVisibility(View.GONE);
                starCount = 1;
            }
        });
        binding.ivStar2.setOnClickListener(v -> {
            if (starCount == 3) {
                binding.ivStar1.setImageResource(R.drawable.icon_star_default);
                binding.ivStar2.setImageResource(R.drawable.icon_star_default);
                binding.llStar.setVisibility(View.VISIBLE);
                binding.llLabel.setVisibility(View.GONE);
                starCount = 0;
            }
            if (starCount == 4) {
                binding.ivStar2.setImageResource(R.drawable.icon_star_default);
                binding.llStar.setVisibility(View.VISIBLE);
                binding.llLabel.setVisibility(View.GONE);
                starCount = 2;
            }
        });
        binding.ivStar3.setOnClickListener(v -> {
            if (starCount == 4) {
                binding.ivStar3.setImageResource(R.drawable.icon_star_default);
                binding.llStar.setVisibility(View.VISIBLE);
                binding.llLabel.setVisibility(View.GONE);
                starCount = 3;
            }
            if (starCount == 5) {
                binding.ivStar3.setImageResource(R.drawable.icon_star_default);
                binding.llStar.setVisibility(View.VISIBLE);
                binding.llLabel.setVisibility(View.GONE);
                starCount = 3;
            }
        });
        binding.ivStar4.setOnClickListener(v -> {
            if (starCount == 5) {
                binding.ivStar4.setImageResource(R.drawable.icon_star_default);
                binding.llStar.setVisibility(View.VISIBLE);
                binding.llLabel.setVisibility(View.GONE);
                starCount = 4;
            }
        });
        binding.ivStar5.setOnClickListener(v -> {
            binding.llStar.setVisibility(View.VISIBLE);
            binding.llLabel.setVisibility(View.GONE);
            starCount = 5;
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 100, for example 42 characters gives "42/100".
                // Nothing here enforces the limit.
                binding.tvEditNumber.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Checked label ids are joined with commas, for example ids 3, 7 and 12 give "3,7,12". No
        // checked labels gives an empty string.
        binding.title.tvRight.setOnClickListener(v -> {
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
                if (i < selected.size() - 1) {
                    result.append(",");
                }
            }

            remark = binding.etContent.getText().toString();
            // An empty remark blocks the submit with a toast. Whitespace-only text passes, since
            // TextUtils.isEmpty checks only the length.
            if (TextUtils.isEmpty(remark)) {
                ToastUtil.showToastCustomer("请填写评语");
            } else {
                viewModel.addFallUp(clientId, score, result.toString(), remark);
            }
        });
    }

    @Override
    public final void onResumeRefresh() {
        viewModel.labelList.observe(this, labelData -> {
            labelAdapter.F(labelData);
        });
        // On success, posts UPDATE_FOLLOWUP_LIST so ClientDetailActivity reloads the client, then
        // closes this screen.
        viewModel.addRecordResult.observe(this, result -> {
            LiveEventBus.get(MyEvents.UPDATE_FOLLOWUP_LIST, Boolean.class).post(true);
            finish();
        });
    }

    @Override
    public final void initData() {
        BaseViewModel.setSubscribe(viewModel.apiService.getLableList(), new LabelListObserver(viewModel));
    }
}
