/*
 * Lists clients for one filter tab, chosen by the type argument: 0 label, 1 star, 2 plan. loadData
 * requests that tab's filter options and the first client page, and the ClientViewModel LiveData
 * fields observed here feed the results into showFilters and clientAdapter. Taps on filter chips
 * rebuild the comma-joined filter strings and restart paging at page 1. Refresh, load more and
 * event-bus updates restart or extend the same paged query in loadClients.
 */
package app.client;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kuailaizhanye.ad.R;
import com.quick.business.base.BaseViewModel;
import com.quick.business.constant.MyEvents;
import com.quick.business.databinding.FragmentCilentFilterBinding;
import com.quick.business.databinding.LayoutEmptyBinding;
import com.quick.business.ui.client.bean.ClientBean;
import com.quick.business.ui.client.bean.FilterBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import adapter.ClientAdapter;
import adapter.FilterAdapter;
import app.camera.CallbackDispatcher;
import app.base.BaseFragment;
import preview.ClickDispatcher;
import com.quick.business.ui.client.viewmodel.ClientViewModel;
import viewmodel.ClientListObserver;
import viewmodel.LabelListObserver;
import viewmodel.PlanListObserver;
import viewmodel.StarListObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClientListFragment extends BaseFragment<FragmentCilentFilterBinding, ClientViewModel> {
    public static final int defaultType = 0;
    public GridLayoutManager layoutManager;
    public FilterAdapter filterAdapter;
    public ClientAdapter clientAdapter;
    /**
     * 0, 1 or 2, read from the arguments in initViews; it picks the grid width, the filter request
     * and the type sent with each client query.
     */
    public int filterType;
    /**
     * Comma-joined values of the checked filter chips, written by FilterItemClickListener for tab
     * 0; scoreFilter serves tab 1 and cityFilter tab 2.
     */
    public String labelFilter;
    public String scoreFilter;
    public String cityFilter;
    public boolean loading = false;
    /**
     * 1-based page last requested; clients holds every record received since the last reset to
     * page 1.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public LayoutEmptyBinding emptyBinding;
    public ArrayList<ClientBean.RecordsDTO> clients = new ArrayList<>();


    public static ClientListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ClientListFragment fragment = new ClientListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void initViews() {
        Bundle argument = getArguments();
        if (argument != null) {
            filterType = argument.getInt("type");
        }
        int columnCount;
        if (filterType == 0) {
            columnCount = 4; // 标签
            layoutManager = new GridLayoutManager(context, columnCount);
            binding.ivExpand.setVisibility(View.VISIBLE);
        } else if (filterType == 1) {
            columnCount = 6; // 星级
            layoutManager = new GridLayoutManager(context, columnCount);
            // INVISIBLE keeps the icon's space. showFilters keeps it so on this tab.
            binding.ivExpand.setVisibility(View.INVISIBLE);
        } else {
            columnCount = 3; // 计划
            layoutManager = new GridLayoutManager(context, columnCount);
            binding.ivExpand.setVisibility(View.VISIBLE);
        }

        filterAdapter = new FilterAdapter();
        binding.rvFilter.setAdapter(filterAdapter);
        binding.rvFilter.setLayoutManager(layoutManager);

        filterAdapter.setOnItemClickListener(new FilterItemClickListener(this, 0));


        binding.ivExpand.setOnClickListener(new ClickDispatcher(this, 10));

        // Falls back to creating an inflater when the base class field is null.
        final LayoutInflater inflater = layoutInflater != null ? layoutInflater : onGetLayoutInflater(null);
        emptyBinding = LayoutEmptyBinding.inflate(inflater);
        clientAdapter = new ClientAdapter();
        // Shown by the adapter whenever its list is empty, such as when a filter matches no
        // client.
        clientAdapter.setEmptyView(emptyBinding.getRoot());
        // Taps on the dial icon go to the child-click listener set below, not to the row click
        // that opens the client detail screen.
        clientAdapter.addChildClickViewIds(R.id.iv_dial);
        binding.rvClient.setAdapter(clientAdapter);

        clientAdapter.setOnItemClickListener(new FilterItemClickListener(this, 1));
        clientAdapter.setOnItemChildClickListener(new CallbackDispatcher(this, 8));

        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Cleared first because ClientRefreshObserver appends each response to clients.
                clients.clear();
                pageIndex = 1;
                loadClients(pageIndex);
            }

            @Override
            public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page; the response is appended and the whole list re-sorted.
                pageIndex++;
                loadClients(pageIndex);
            }
        });

        // Plan updates make the plan tab refetch its filter options; follow-up updates restart the
        // client list at page 1.
        LiveEventBus.get(MyEvents.UPDATE_PLAN_LIST, Boolean.class)
                .observe(this, new FilterListObserver(this, 0));
        LiveEventBus.get(MyEvents.UPDATE_FOLLOWUP_LIST, Boolean.class)
                .observe(this, new ClientRefreshObserver(this, 0));
    }

    /**
     * Rebuilds the filter chips with every chip unchecked. For a null or empty list both the chip
     * grid and the expand icon become GONE; otherwise the grid shows and the icon is VISIBLE,
     * except on tab 1 where it stays INVISIBLE.
     */
    public final void showFilters(List<FilterBean> list) {
        int visibility = View.VISIBLE;
        if (list == null || list.isEmpty()) {
            visibility = View.GONE;
        } else {
            filterAdapter.checkedMap.clear();
            for (FilterBean filterBean : list) {
                filterAdapter.checkedMap.put(filterBean, false);
            }
            filterAdapter.setList(list);
        }
        binding.rvFilter.setVisibility(visibility);
        binding.ivExpand.setVisibility(filterType == 1 && visibility == View.VISIBLE ? View.INVISIBLE : visibility);
    }

    @Override
    public final void loadData() {
        switch (filterType) {
            case 0:
                // Only the current tab's filter options are requested; any other type requests
                // none.
                BaseViewModel.setSubscribe(viewModel.apiService.getLableList(), new LabelListObserver(viewModel));
                break;
            case 1:
                BaseViewModel.setSubscribe(viewModel.apiService.getStarList(), new StarListObserver(viewModel));
                break;
            case 2:
                BaseViewModel.setSubscribe(viewModel.apiService.getPlanList(), new PlanListObserver(viewModel));
                break;
        }
        loadClients(1);
    }

    @Override
    public final void observeViewModel() {
        viewModel.labelList.observe(this, new FilterListObserver(this, 1));
        // starList and clientList go to ClientRefreshObserver, whose mode 1 also calls
        // showFilters, so all three filter lists end up in showFilters.
        viewModel.starList.observe(this, new ClientRefreshObserver(this, 1));
        viewModel.planList.observe(this, new FilterListObserver(this, 2));
        viewModel.clientList.observe(this, new ClientRefreshObserver(this, 2));
        // callRecorded values are observed but ignored here.
        viewModel.callRecorded.observe(this, IgnoreBooleanObserver.INSTANCE);
    }

    /**
     * Builds the query map for one page and subscribes the client list request;
     * ClientRefreshObserver, observing clientList, appends the records it receives. Empty filters
     * are left out. For tab 0, page 2 with labels "3,5" checked, the map is type=0, pageIdx=2,
     * pageSize=10, label="3,5".
     */
    public final void loadClients(int pageIndex) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", filterType);
        map.put("pageIdx", pageIndex);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(labelFilter)) {
            map.put("label", labelFilter);
        }
        if (!TextUtils.isEmpty(scoreFilter)) {
            map.put("score", scoreFilter);
        }
        if (!TextUtils.isEmpty(cityFilter)) {
            map.put("institutionCityId", cityFilter);
        }
        BaseViewModel.setSubscribe(viewModel.apiService.getClientList(map), new ClientListObserver(viewModel));
    }
}
