/*
 * Applies agency-level LiveData values to PostAdvertiseFragment, with one instance per source
 * chosen by kind. kind 0 stores the agency status and redraws the status label, icons, plan
 * counter and adapter. kind 1 caches the city price that PlanListObserver passes to the plan
 * popup. The remaining kinds take a Boolean result and, on true, show a toast or post an event and
 * reload plans.
 */
package app.advertise.plan;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kuailaizhanye.ad.R;
import com.quick.business.constant.MyEvents;
import com.quick.business.ui.advertise.bean.CityPriceBean;
import com.quick.business.ui.certification.bean.AgencyParamsBean;

import toast.ToastUtils;

public final class PlanStatusObserver implements Observer {
    public final int kind;
    public final PostAdvertiseFragment fragment;

    public PlanStatusObserver(PostAdvertiseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            case 0:
                PostAdvertiseFragment aFragment = fragment;
                AgencyParamsBean aBean = (AgencyParamsBean)arg;
                if (aBean != null) {
                    // Only status 1 counts as working; any other value, not just 0, gets the
                    // vacation text and icons.
                    aFragment.agencyStatus = aBean.status;
                    if (aFragment.agencyStatus == 1) {
                        aFragment.binding.tvStatus.setText("工作中...");
                        int aDrawableLeft = R.drawable.icon_working;
                        int aDrawableRight = R.drawable.icon_arrow_right;
                        aFragment.binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(aDrawableLeft, 0, aDrawableRight, 0);
                        // Uses the counts left by the last plan load, so before any load the
                        // counter shows the fields' initial values.
                        aFragment.binding.tvCurrentPlan.setText(new StringBuilder("当前计划：").append(aFragment.activeCount)
                                .append("/").append(aFragment.totalCount).toString());
                    } else {
                        aFragment.binding.tvStatus.setText("度假中...");
                        int aDrawableLeft = R.drawable.icon_break_up;
                        int aDrawableRight = R.drawable.icon_arrow_right;
                        aFragment.binding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(aDrawableLeft, 0, aDrawableRight, 0);
                        aFragment.binding.tvCurrentPlan.setText("计划都在度假中～");
                    }
                    // The adapter only hears of the new status when it exists and has rows;
                    // otherwise PlanListObserver copies agencyStatus into it when plans load.
                    if (aFragment.planAdapter != null && aFragment.planAdapter.getItemCount() > 0) {
                        aFragment.planAdapter.agencyStatus = aFragment.agencyStatus;
                        aFragment.planAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 1:
                fragment.cityPrice = (CityPriceBean)arg;
                break;
            case 2:
                aFragment = fragment;
                Boolean aSuccess = (Boolean)arg;
                if (aSuccess) {
                    ToastUtils.show("计划删除成功");
                    // loadPlan is not called here: the list refresh is requested through the
                    // UPDATE_PLAN_LIST event, and the finish button is tapped in code.
                    LiveEventBus.get(MyEvents.UPDATE_PLAN_LIST).post(true);
                    aFragment.binding.tvFinish.performClick();
                }
                break;
            case 3:
                aFragment = fragment;
                aSuccess = (Boolean)arg;
                if (aSuccess) {
                    ToastUtils.show("取消冻结成功");
                    aFragment.viewModel.loadPlan();
                }
                break;
            // Kind 4 and the default branch act the same way, reloading plans when the result is
            // true.
            case 4:
                aFragment = fragment;
                aSuccess = (Boolean)arg;
                if (aSuccess) {
                    aFragment.viewModel.loadPlan();
                }
                break;
            default:
                aFragment = fragment;
                aSuccess = (Boolean)arg;
                if (aSuccess) {
                    aFragment.viewModel.loadPlan();
                }
                break;
        }
    }
}
