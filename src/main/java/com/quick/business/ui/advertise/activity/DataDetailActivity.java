/*
 * Shows a paged list of detail records for the plan whose id and name arrive as the "id" and
 * "name" extras. initData loads the first page. Pull-to-refresh resets page to 1, and load-more
 * advances page before asking the view model for it. Results reach the adapter through the
 * dataDetail LiveData and a LiveDataObserver given this activity with code 1.
 */
package com.quick.business.ui.advertise.activity;

import advertise.adapter.DataDetailAdapter;

import app.ui.listener.SwitchClickListener;

import com.quick.business.base.BaseActivity;
import com.quick.business.databinding.ActivityDataDetailBinding;
import com.quick.business.databinding.LayoutEmptyBinding;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.advertise.plan2.LiveDataObserver;

import advertise.viewmodel.AdvertiseViewModel;

public class DataDetailActivity extends BaseActivity<ActivityDataDetailBinding, AdvertiseViewModel> {

    /**
     * 1-based page number shared by the initial load, refresh and load-more.
     */
    public int page = 1;
    public int pageSize = 10;
    public LayoutEmptyBinding emptyBinding;
    public DataDetailAdapter adapter;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("数据详情");
        binding.tvPlanName.setText(getIntent().getStringExtra("name"));
        // The empty layout is inflated without a parent and handed to the adapter as its empty
        // view.
        emptyBinding = LayoutEmptyBinding.inflate(getLayoutInflater());
        adapter = new DataDetailAdapter();
        adapter.setEmptyView(emptyBinding.getRoot());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void initData() {
        // A missing "id" extra requests data for id 0.
        int id = getIntent().getIntExtra("id", DEFAULT_VALUE);
        viewModel.loadDataDetail(id, page, pageSize);
    }

    @Override
    public final void initListener() {
        binding.title.llBack.setOnClickListener(new SwitchClickListener(this, 3));
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                viewModel.loadDataDetail(getIntent().getIntExtra("id", DEFAULT_VALUE), page, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested after page is advanced, so the first load-more asks
                // for page 2 with 10 rows.
                page += 1;
                viewModel.loadDataDetail(getIntent().getIntExtra("id", DEFAULT_VALUE), page, pageSize);
            }
        });
    }

    @Override
    public final void observeResults() {
        viewModel.dataDetail.observe(this, new LiveDataObserver(this,1));
    }
}
