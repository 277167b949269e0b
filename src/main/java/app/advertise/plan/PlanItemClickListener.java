/*
 * Handles the per-row buttons of the plan list, plus two callbacks at fragment level. A tap on a
 * row's checkbox turns that plan on or off. Turning off a plan whose warnState is not 1 goes
 * through a close-confirm dialog first. A tap on the right button either offers to unfreeze a
 * frozen plan or opens the limit editor. PlanToolbarClickListener gives an instance of this class
 * to its vacation-switch confirm popup; onConfirm sends agency status 0, and onRefresh reloads
 * plan and city-price data.
 */
package app.advertise.plan;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.advertise.bean.AgencyPlanBean;
import com.quick.business.ui.advertise.dialog.CloseConfirmDialog;
import com.quick.business.ui.advertise.dialog.UpdateLimitDialog;

import plan.UnfreezeConfirmListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import popup.support.PopupConfig;
import callback.RefreshListener;
import toast.ToastUtils;
import advertise.viewmodel.AdvertiseViewModel;
import advertise.viewmodel.ConfirmFlagObserver;

public final class PlanItemClickListener implements OnConfirmListener, RefreshListener, OnItemChildClickListener {
    public final PostAdvertiseFragment fragment;

    public PlanItemClickListener(PostAdvertiseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PostAdvertiseFragment aFragment = fragment;
        // The position comes from the adapter, so the bean is the plan of the tapped row.
        AgencyPlanBean aBean = (AgencyPlanBean)aFragment.planAdapter.getItem(position);
        if (view.getId() == R.id.cb) {
            // Agency status 0 blocks all plan switching and only shows a toast asking the user to
            // switch back to the working state.
            if (aFragment.agencyStatus == 0) {
                ToastUtils.show("当前正在度假中状态，如需恢复获客，请点击左上角切换回工作中状态");
            } else {
                int aState = aBean.getState();
                int aWarnState = aBean.getWarnState();
                // State 0 turns the plan on (target 1) and keeps its warnState; a plan with
                // warnState 1 is turned off directly; otherwise CloseConfirmDialog supplies the
                // third argument, which PlanLimitCallback kind 0 passes on with target 0.
                if (aState == 0) {
                    aFragment.viewModel.switchPlanState(aBean.getId(), 1, aWarnState);
                } else {
                    if (aWarnState == 1) {
                        aFragment.viewModel.switchPlanState(aBean.getId(), 0, aWarnState);
                    } else {
                        PopupConfig aConfig = new PopupConfig();
                        PlanLimitCallback aCallback = new PlanLimitCallback(aFragment, aBean, 0);
                        CloseConfirmDialog aDialog = new CloseConfirmDialog(aFragment.context, aCallback);
                        aDialog.a = (aConfig);
                        aDialog.show();
                    }
                }
            }
        } else if (view.getId() == R.id.right_btn) {
            // frozenState 1 leads to an unfreeze confirm handled by UnfreezeConfirmListener. Any
            // other value opens UpdateLimitDialog, seeded with the current limitNum, and
            // PlanLimitCallback kind 1 sends the chosen number.
            if (aBean.getFrozenState() == 1) {
                String aContent = " 确认取消冻结这条计划吗？";
                PopupConfig aConfig = new PopupConfig();
                UnfreezeConfirmListener aCallback = new UnfreezeConfirmListener(aFragment, aBean, 2);
                ConfirmPopupView aDialog = new ConfirmPopupView(aFragment.context, R.layout.dialog_delete_plan);
                aDialog.D = ("");
                aDialog.E = (aContent);
                aDialog.F = (null);
                aDialog.G = ("取消");
                aDialog.H = ("确认");
                aDialog.x = (null);
                aDialog.y = (aCallback);
                aDialog.L = (false);
                aDialog.a = (aConfig);
                aDialog.show();
            } else {
                PopupConfig aConfig = new PopupConfig();
                UpdateLimitDialog aDialog = new UpdateLimitDialog(aFragment.context, aBean.getLimitNum(), new PlanLimitCallback(aFragment, aBean, 1));
                aDialog.a = (aConfig);
                aDialog.show();
            }
        }
    }

    @Override
    public void onConfirm() {
        AdvertiseViewModel aViewModel = fragment.viewModel;
        BaseViewModel.setSubscribe(aViewModel.apiService.updateAgencyStatus(0), new ConfirmFlagObserver(aViewModel));
    }

    @Override
    public void onRefresh() {
        PostAdvertiseFragment aFragment = fragment;
        // Reloading rebuilds the adapter's list and checked map, so while editing the finish
        // button is first tapped in code.
        if (aFragment.editing) {
            aFragment.binding.tvFinish.performClick();
        }
        aFragment.viewModel.loadPlan();
        aFragment.viewModel.loadCityPrice();
    }
}
