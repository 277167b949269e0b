/*
 * Shows a paged list of star-rating records for the id passed in the launching Intent, with the
 * Intent's "name" extra shown as the plan name. initView sets up the adapter and its empty view,
 * and initData then requests page 1. Pull-to-refresh resets pageNum to 1 before reloading, while
 * load-more increments it. Every response arrives in the starDetail observer, which closes the
 * refresh and load-more indicators and then replaces or appends the list. The observer reads the
 * shared pageNum, so it assumes pageNum still matches the page whose response is arriving.
 */
package com.quick.business.ui.advertise.activity;

import advertise.adapter.StarDetailAdapter;

import androidx.annotation.NonNull;

import com.quick.business.base.BaseActivity;
import com.quick.business.databinding.ActivityStarDetailBinding;
import com.quick.business.databinding.LayoutEmptyBinding;
import com.quick.business.ui.advertise.bean.StarDetailBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import advertise.viewmodel.AdvertiseViewModel;
import preview.ClickDispatcher;

public class StarDetailActivity extends BaseActivity<ActivityStarDetailBinding, AdvertiseViewModel> {
    /**
     * Used when the Intent has no "id" extra, in which case the request is still sent, with id 0.
     */
    public static final int ZERO_VALUE = 0;            // id 默认值
    /**
     * Page index starting at 1. The listeners change it before each request, and the observer
     * reads it to choose between replacing and appending.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public StarDetailAdapter adapter;
    public LayoutEmptyBinding emptyBinding;

    @Override
    public final void initListener() {
        //  返回键监听
        binding.title.llBack.setOnClickListener(new ClickDispatcher(this, 3));
        //  下拉刷新和上拉加载
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to 1 makes the observer replace the list rather than append to it.
                pageNum = 1;
                int id = getIntent().getIntExtra("id", ZERO_VALUE);
                viewModel.loadStarDetail(id, pageNum, pageSize);
            }

            @Override
            public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the observer sees pageNum > 1 and appends the
                // result.
                pageNum++;
                int id = getIntent().getIntExtra("id", ZERO_VALUE);
                viewModel.loadStarDetail(id, pageNum, pageSize);
            }
        });
    }

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("星级详情");
        //  设置方案名称
        binding.tvPlanName.setText(getIntent().getStringExtra("name"));
        //  初始化空布局
        emptyBinding = LayoutEmptyBinding.inflate(getLayoutInflater());
        //  初始化适配器
        adapter = new StarDetailAdapter();
        //  设置空布局
        adapter.setEmptyView(emptyBinding.getRoot());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void initData() {
        int id = getIntent().getIntExtra("id", ZERO_VALUE);
        viewModel.loadStarDetail(id, pageNum, pageSize);
    }

    @Override
    public final void observeResults() {
        //  星级详情
        viewModel.starDetail.observe(this, result -> {
            // Records for the page just loaded. A null data object or a null records list would
            // throw here.
            List<StarDetailBean.RecordsDTO> list = result.getData().getRecords();
            binding.smartRefresh.finishRefresh();
            // Only a later page that comes back empty ends paging. For example, page 3 with 0
            // records calls finishLoadMore with noMoreData true. An empty page 1 instead leaves
            // the empty view showing.
            if (pageNum > 1 && list.isEmpty()) {
                binding.smartRefresh.finishLoadMore(0, true, true);
            } else {
                binding.smartRefresh.finishLoadMore(0, true, false);
            }
            // Page 1 replaces everything, so a refresh discards pages loaded earlier.
            if (pageNum == 1) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
        });
    }
}
