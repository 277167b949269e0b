/*
 * Applies the fragment's LiveData values to its views and fields, with one instance per source
 * chosen by kind. kind 0 takes a PlanBean and fills the counters, header texts and adapter. kind 1
 * opens a detail popup for a tapped plan, using the cached cityPrice. Kinds 2, 3 and the rest take
 * a Boolean result and, on true, reload the plan list. arg is cast by kind, so each instance must
 * only observe values of that type.
 */
package app.advertise.plan;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.advertise.bean.AgencyPlanBean;
import com.quick.business.ui.advertise.bean.PlanBean;
import com.quick.business.ui.advertise.dialog.PlanShowDialog;

import java.util.List;

import popup.support.PopupConfig;
import toast.ToastUtils;
import advertise.viewmodel.AdvertiseViewModel;
import advertise.viewmodel.AgencyParamsObserver;

public final class PlanListObserver implements Observer {
    public final int kind;
    public final PostAdvertiseFragment fragment;

    public PlanListObserver(PostAdvertiseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            case 0:
                PostAdvertiseFragment aFragment = fragment;
                PlanBean aData = (PlanBean)arg;
                // The refresh spinner is stopped first, so it ends even when the data is null or
                // empty.
                aFragment.binding.smartRefresh.finishRefresh();
                if (aData != null) {
                    // A null total keeps the previous totalCount, while activeCount is always
                    // overwritten; with 3 active out of 5, the header reads "当前计划：3/5" while the
                    // agency status is 1.
                    if (aData.getTotalCount() != null) {
                        aFragment.totalCount = aData.getTotalCount();
                    }
                    aFragment.activeCount = aData.getActiveCount();
                    List<AgencyPlanBean> aPlanList = aData.getPlanDtoList();
                    if (aPlanList != null && !aPlanList.isEmpty()) {
                        aFragment.binding.llDefault.setVisibility(View.GONE);
                        aFragment.binding.llShowData.setVisibility(View.VISIBLE);
                        if (aFragment.agencyStatus == 1) {
                            aFragment.binding.tvCurrentPlan.setText(new StringBuilder("当前计划：").append(aFragment.activeCount)
                                    .append("/").append(aFragment.totalCount).toString());
                        } else {
                            aFragment.binding.tvCurrentPlan.setText("计划都在度假中～");
                        }
                        aFragment.binding.tvAgencyName.setText(new StringBuilder("机构名称：")
                                .append(aData.getInstitutionName()).toString());
                        aFragment.planDtoList = aPlanList;
                        aFragment.planAdapter.agencyStatus = aFragment.agencyStatus;
                        // Every plan gets a false entry, so any selection made before a reload is
                        // dropped.
                        aFragment.planAdapter.checkedPlans.clear();
                        for (AgencyPlanBean aPlan : aPlanList) {
                            aFragment.planAdapter.checkedPlans.put(aPlan, false);
                        }
                        aFragment.planAdapter.setList(aPlanList);
                        // Breaking here skips the empty-state lines below; null data, a null list
                        // or an empty list all fall through to them, and the adapter keeps its old
                        // items.
                        break;
                    }
                }
                // no plans to show
                aFragment.binding.llDefault.setVisibility(View.VISIBLE);
                aFragment.binding.llShowData.setVisibility(View.GONE);
                break;
            case 1:
                aFragment = fragment;
                AgencyPlanBean aBean = (AgencyPlanBean)arg;
                // cityPrice is whatever PlanStatusObserver kind 1 last stored, and may still be
                // unset if prices have not arrived yet.
                PlanShowDialog aDialog = new PlanShowDialog(aFragment.context, aBean, aFragment.cityPrice, new PlanDialogCallback(aFragment, aBean));
                aDialog.a = (new PopupConfig());
                aDialog.show();
                break;
            case 2:
                aFragment = fragment;
                Boolean aSuccess = (Boolean)arg;
                if (aSuccess) {
                    ToastUtils.show("计划冻结成功");
                    // After a successful freeze the list reloads and the finish button is tapped
                    // in code, the same as after a delete in PlanStatusObserver.
                    aFragment.viewModel.loadPlan();
                    aFragment.binding.tvFinish.performClick();
                }
                break;
            case 3:
                aFragment = fragment;
                aSuccess = (Boolean)arg;
                if (aSuccess) {
                    ToastUtils.show("修改限量成功");
                    aFragment.viewModel.loadPlan();
                }
                break;
            default:
                aFragment = fragment;
                aSuccess = (Boolean)arg;
                if (aSuccess) {
                    // This branch refreshes agency info as well as plans, so on success both the
                    // status header and the list get updated.
                    AdvertiseViewModel aViewModel = aFragment.viewModel;
                    BaseViewModel.setSubscribe(aViewModel.apiService.getAgencyInfo(), new AgencyParamsObserver(aViewModel));
                    aFragment.viewModel.loadPlan();
                }
                break;
        }
    }
}
