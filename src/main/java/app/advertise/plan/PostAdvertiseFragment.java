/*
 * Runs the plan list screen. initView builds the plan adapter and its row handlers. bindListeners
 * wires the toolbar and batch buttons to listener objects told apart by a kind number, and
 * observeViewModel routes each view model stream to PlanListObserver or PlanStatusObserver the
 * same way. loadData then starts the agency info, plan and city price requests. The public fields
 * hold the state those listener classes read and write, and updateEditing switches edit mode on
 * and off.
 */
package app.advertise.plan;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kuailaizhanye.ad.R;
import com.quick.business.base.BaseViewModel;
import com.quick.business.constant.MyEvents;
import com.quick.business.databinding.FragmentPostAdvertiseBinding;
import com.quick.business.ui.advertise.bean.AgencyPlanBean;
import com.quick.business.ui.advertise.bean.CityPriceBean;
import com.quick.business.ui.login.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import advertise.adapter.AgencyPlanAdapter;
import advertise.viewmodel.AdvertiseViewModel;
import advertise.viewmodel.AgencyParamsObserver;
import advertise.viewmodel.AgencyPlanObserver;
import app.base.BaseFragment;

/**
 * 投放计划：计划列表、工作中/度假中切换、编辑模式下批量删除与冻结
 */
public class PostAdvertiseFragment extends BaseFragment<FragmentPostAdvertiseBinding, AdvertiseViewModel> {
    /**
     * Created in initView; its checkedPlans map holds the ticked rows while editing.
     */
    public AgencyPlanAdapter planAdapter;
    /**
     * True while the list is in edit mode (rows can be ticked for delete or freeze).
     */
    public boolean editing = false;
    /**
     * Whether every row is ticked; updateEditing resets it whenever edit mode ends.
     */
    public boolean allSelected = false;
    /**
     * 1 working, 0 on vacation, from the agency info.
     */
    public int agencyStatus;
    public Integer totalCount = 0;
    public Integer activeCount = 0;
    public List<AgencyPlanBean> planDtoList = new ArrayList<>();
    /**
     * The city's current top price, shown in the plan popup.
     */
    public CityPriceBean cityPrice;

    @Override
    public final void initView() {
        // titleBar pads the title area so that it sits below the status bar.
        ImmersionBar.with(this).titleBar(binding.llTitle).init();
        planAdapter = new AgencyPlanAdapter();
        binding.recyclerView.setAdapter(planAdapter);
        // Only taps on the checkbox and the right button reach the child click listener.
        planAdapter.addChildClickViewIds(R.id.cb, R.id.right_btn);
        planAdapter.setOnItemChildClickListener(new PlanItemClickListener(this));
        // A row tap ticks the row in edit mode, and otherwise opens the plan's summary popup.
        planAdapter.setOnItemClickListener((adapter, view, position) -> {
            AgencyPlanBean bean = (AgencyPlanBean) planAdapter.getItem(position);
            if (editing) {
                // A row not yet in the map counts as unticked, so the first tap ticks it.
                // notifyDataSetChanged then redraws every row's box.
                planAdapter.checkedPlans.put(bean, !Boolean.TRUE.equals(planAdapter.checkedPlans.get(bean)));
                planAdapter.notifyDataSetChanged();
            } else {
                // The detail answer goes to an AgencyPlanObserver built on the view model, not to
                // this fragment directly.
                BaseViewModel.setSubscribe(viewModel.apiService.getPlanDetail(bean.getId()), new AgencyPlanObserver(viewModel));
            }
        });
        // A PlanItemClickListener also handles pull to refresh, so row-button and refresh handling
        // share one class.
        binding.smartRefresh.setOnRefreshListener(new PlanItemClickListener(this));
    }

    @Override
    public final void bindListeners() {
        // The kind number selects the action inside each listener, so each pairing of class and
        // number must match what that listener class expects.
        binding.tvCreate.setOnClickListener(new PlanToolbarClickListener(this, 0));
        binding.stvCreate.setOnClickListener(new PlanBatchClickListener(this, 0));
        binding.tvStatus.setOnClickListener(new PlanToolbarClickListener(this, 1));
        binding.tvEdit.setOnClickListener(new PlanBatchClickListener(this, 1));
        binding.llCheckAll.setOnClickListener(new PlanBatchClickListener(this, 2));
        binding.tvFinish.setOnClickListener(new PlanToolbarClickListener(this, 2));
        binding.stvDelete.setOnClickListener(new PlanToolbarClickListener(this, 3));
        binding.stvFrozen.setOnClickListener(new PlanBatchClickListener(this, 3));

        // Posting UPDATE_PLAN_LIST elsewhere reaches PlanStatusObserver kind 5. Observing with
        // this fragment as owner ties the subscription to its lifecycle.
        LiveEventBus.get(MyEvents.UPDATE_PLAN_LIST, Boolean.class).observe(this, new PlanStatusObserver(this, 5));
    }

    @Override
    public final void loadData() {
        // These three requests run independently. Their answers arrive through the streams
        // registered in observeViewModel, which BaseFragment always calls before loadData.
        BaseViewModel.setSubscribe(viewModel.apiService.getAgencyInfo(), new AgencyParamsObserver(viewModel));
        viewModel.loadPlan();
        viewModel.loadCityPrice();
    }

    @Override
    public final void observeViewModel() {
        viewModel.planData.observe(this, new PlanListObserver(this, 0));
        viewModel.agencyPlan.observe(this, new PlanListObserver(this, 1));
        viewModel.extraFlag.observe(this, new PlanListObserver(this, 2));
        viewModel.stateFlag.observe(this, new PlanListObserver(this, 3));
        viewModel.confirmFlag.observe(this, new PlanListObserver(this, 4));
        viewModel.agencyParams.observe(this, new PlanStatusObserver(this, 0));
        viewModel.cityPrice.observe(this, new PlanStatusObserver(this, 1));
        viewModel.dataFlag.observe(this, new PlanStatusObserver(this, 2));
        viewModel.statusFlag.observe(this, new PlanStatusObserver(this, 3));
        viewModel.switchResult.observe(this, new PlanStatusObserver(this, 4));
    }

    /**
     * Shows the edit menu and hides the bottom navigation while editing. Leaving edit mode unticks
     * every row and the select-all box.
     */
    public final void updateEditing(boolean editing) {
        binding.editMenu.setVisibility(editing ? View.VISIBLE : View.GONE);
        if (!editing) {
            allSelected = false;
            binding.cbAllSelect.setEnabled(false);
            // Entries are set to false rather than removed, so every row keeps its key. The rows
            // are not redrawn here, so a caller that needs the boxes cleared on screen must
            // refresh the adapter.
            for (Map.Entry<AgencyPlanBean, Boolean> entry : planAdapter.checkedPlans.entrySet()) {
                entry.setValue(false);
            }
        }
        // Only a MainActivity host has a navigation bar to toggle; under any other host this step
        // is skipped.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setNavigationVisible(!editing);
        }
    }
}
