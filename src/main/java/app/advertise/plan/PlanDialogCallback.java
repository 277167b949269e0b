package app.advertise.plan;

import com.quick.business.ui.advertise.bean.AgencyPlanBean;

import callback.Callback;

/**
 * Holds the fragment and the plan shown in PlanShowDialog, and has no methods of its own.
 */
public final class PlanDialogCallback implements Callback {
    public final PostAdvertiseFragment fragment;
    public final AgencyPlanBean bean;

    public PlanDialogCallback(PostAdvertiseFragment fragment, AgencyPlanBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }
}
