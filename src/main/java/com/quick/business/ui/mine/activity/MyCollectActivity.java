/*
 * Lists the user's collected items in a paged RecyclerView inside a refresh layout. page and
 * pageSize are shared paging state. initData asks MyCollectViewModel.loadCollects for page 1,
 * pull-to-refresh resets page to 1, and load-more raises it before asking again. Results come back
 * through collects and collectSaved, watched in observeResults. The adapter, empty view binding
 * and paging fields are public, so the helper objects given this activity can reach them.
 */
package com.quick.business.ui.mine.activity;

import app.camera.CallbackDispatcher;
import app.camera.ValueChangeListener;

import collect.CollectAdapter;

import com.quick.business.base.BaseActivity;
import com.quick.business.databinding.ActivityMyCollectBinding;
import com.quick.business.databinding.LayoutEmptyBinding;

import preview.ClickDispatcher;

import app.advertise.plan2.ActivityObserver;
import app.advertise.plan2.LiveDataObserver;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.viewmodel2.MyCollectViewModel;

public class MyCollectActivity extends BaseActivity<ActivityMyCollectBinding, MyCollectViewModel> {
    public CollectAdapter collectAdapter;
    public LayoutEmptyBinding emptyBinding;

    public int page = 1;
    public int pageSize = 10;
    public boolean collected = false;

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("我的收藏");

        // Inflated without a parent and set as the adapter's empty view, which appears while the
        // adapter holds no items.
        emptyBinding = LayoutEmptyBinding.inflate(getLayoutInflater());

        collectAdapter = new CollectAdapter();
        collectAdapter.setEmptyView(emptyBinding.getRoot());
        binding.recyclerView.setAdapter(collectAdapter);

        collectAdapter.setOnItemChildClickListener(new ValueChangeListener(this, 16));

        collectAdapter.setOnItemClickListener(new CallbackDispatcher(this, 14));
    }

    @Override
    public final void initData() {
        viewModel.loadCollects(page, pageSize);
    }

    @Override
    public final void initListener() {
        binding.title.llBack.setOnClickListener(new ClickDispatcher(this, 24));

        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. The first load-more after page 1 asks for
                // page 2, the next 10 items at pageSize 10.
                page++;
                viewModel.loadCollects(page, pageSize);
            }

            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the next load-more asks for page 2 again.
                page = 1;
                viewModel.loadCollects(page, pageSize);
            }

        });

    }

    @Override
    public final void observeResults() {
        viewModel.collects.observe(this, new LiveDataObserver(this, 17));

        viewModel.collectSaved.observe(this, new ActivityObserver(this, 11));
    }

}
