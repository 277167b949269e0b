/*
 * Receives the int chosen in one of two plan dialogs and acts on the plan it was built for. kind 0
 * serves CloseConfirmDialog from PlanItemClickListener and turns the plan off, passing the chosen
 * value as the third argument. Any other kind serves UpdateLimitDialog and posts the new limit.
 */
package app.advertise.plan;

import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.advertise.bean.AgencyPlanBean;
import com.quick.business.ui.advertise.dialog.CloseConfirmDialog;
import com.quick.business.ui.advertise.dialog.UpdateLimitDialog;

import java.util.HashMap;

import com.quick.business.utils.RequestBodies;
import advertise.viewmodel.AdvertiseViewModel;
import advertise.viewmodel.StateFlagObserver;

public final class PlanLimitCallback implements CloseConfirmDialog.CloseConfirmListener, UpdateLimitDialog.UpdateLimitListener {
    public final int kind;
    public final PostAdvertiseFragment fragment;
    public final AgencyPlanBean bean;

    public PlanLimitCallback(PostAdvertiseFragment fragment, AgencyPlanBean bean, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onSelected(int arg) {
        switch (kind) {
            case 0:
                PostAdvertiseFragment aFragment = fragment;
                AgencyPlanBean aBean = bean;
                // The target state is always 0 here; for a choice of 2 the call is
                // switchPlanState(id, 0, 2).
                aFragment.viewModel.switchPlanState(aBean.getId(), 0, arg);
                break;
            default:
                aFragment = fragment;
                aBean = bean;
                AdvertiseViewModel aViewModel = aFragment.viewModel;
                int aId = aBean.getId();
                // The request body is built from a map with keys "id" and "limitNum", e.g. {id=15,
                // limitNum=200}, and StateFlagObserver receives the result.
                HashMap aParams = new HashMap<>();
                aParams.put("id", aId);
                aParams.put("limitNum", arg);
                BaseViewModel.setSubscribe(aViewModel.apiService.updateLimitNum(RequestBodies.toBody(aParams)), new StateFlagObserver(aViewModel));
                break;
        }
    }
}
