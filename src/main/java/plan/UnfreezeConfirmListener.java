/*
 * Confirm handler of a popup. On confirm it sends the cancelFrozen request for the plan's id
 * through the fragment's AdvertiseViewModel and attaches a StatusFlagObserver to that request. The
 * fragment and bean are kept from construction until the user confirms.
 */
package plan;

import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.advertise.bean.AgencyPlanBean;

import advertise.viewmodel.AdvertiseViewModel;
import advertise.viewmodel.StatusFlagObserver;
import app.advertise.plan.PostAdvertiseFragment;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Runs when the user confirms lifting the freeze of one plan of the plan list (kind 2, the only
 * one used); the result arrives through statusFlag.
 */
public final class UnfreezeConfirmListener implements OnConfirmListener {
    public final PostAdvertiseFragment fragment;
    public final AgencyPlanBean bean;
    public final int kind;

    public UnfreezeConfirmListener(PostAdvertiseFragment fragment, AgencyPlanBean bean, int kind) {
        this.fragment = fragment;
        this.bean = bean;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        // The view model is read when the user confirms, not when the listener is built.
        AdvertiseViewModel viewModel = fragment.viewModel;
        // The outcome goes to the StatusFlagObserver, not back to this listener.
        BaseViewModel.setSubscribe(viewModel.apiService.cancelFrozen(bean.getId()), new StatusFlagObserver(viewModel));
    }
}
