/*
 * Routes taps from the plan list's batch controls on PostAdvertiseFragment to one of four
 * branches, picked by the action code fixed at construction. It writes straight into the
 * fragment's adapter, binding and flags. Edit mode, select-all and the adapter's checked map are
 * therefore state it shares with PlanToolbarClickListener and the list observers. Freezing sends
 * no request here: it opens a confirm popup built with a PlanIdsConfirmCallback of kind 1, which
 * sends the request.
 */
package app.advertise.plan;

import android.view.View;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.quick.business.ui.advertise.activity.CreatePlanActivity;
import com.quick.business.ui.advertise.bean.AgencyPlanBean;

import java.util.List;
import java.util.Map;

import popup.support.PopupConfig;

public final class PlanBatchClickListener implements View.OnClickListener {
    /**
     * 0 opens plan creation, 1 enters edit mode, 2 flips select-all, and any other value asks to
     * freeze the checked plans.
     */
    public final int action;
    public final PostAdvertiseFragment fragment;

    public PlanBatchClickListener(PostAdvertiseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                CreatePlanActivity.start(fragment.context, "新建计划", null);
                break;
            case 1:
                // The adapter flag plus a full refresh redraws every row in edit mode, and only
                // the finish button stays in the header; PlanToolbarClickListener action 2 undoes
                // each of these steps, including the editing flag.
                fragment.planAdapter.editMode = (true);
                fragment.planAdapter.notifyDataSetChanged();
                fragment.binding.llTitleDetail.setVisibility(View.GONE);
                fragment.binding.tvEdit.setVisibility(View.GONE);
                fragment.binding.tvCreate.setVisibility(View.GONE);
                fragment.binding.tvFinish.setVisibility(View.VISIBLE);
                fragment.editing = (true);
                fragment.updateEditing(true);
                break;
            case 2:
                // The flag is flipped before the loop so each entry gets the new value;
                // checkedPlans holds one entry per loaded plan, reset to false on every load.
                fragment.allSelected = !fragment.allSelected;
                fragment.binding.cbAllSelect.setEnabled(fragment.allSelected);
                // apply the select-all state to every plan
                for (Map.Entry<AgencyPlanBean, Boolean> aEntry : fragment.planAdapter.checkedPlans.entrySet()) {
                    aEntry.setValue(fragment.allSelected);
                }
                fragment.planAdapter.notifyDataSetChanged();
                break;
            default:
                List<String> aPlanIds = fragment.planAdapter.getCheckedIds();
                // With nothing checked the tap does nothing; with three checked ids the prompt
                // carries the count 3.
                if (aPlanIds.size() > 0) {
                    PopupConfig aConfig = new PopupConfig();
                    String aContent = new StringBuilder("确认冻结这").append(aPlanIds.size())
                            .append("条计划吗？").toString();
                    PlanIdsConfirmCallback aCallback = new PlanIdsConfirmCallback(fragment, aPlanIds, 1);
                    ConfirmPopupView aDialog = new ConfirmPopupView(fragment.context, R.layout.dialog_delete_plan);
                    aDialog.D = ("");
                    aDialog.E = (aContent);
                    aDialog.F = (null);
                    aDialog.G = ("我再想想");
                    aDialog.H = ("冻结");
                    aDialog.x = (null);
                    aDialog.y = (aCallback);
                    aDialog.L = (false);
                    aDialog.a = (aConfig);
                    aDialog.show();
                }
                break;
        }
    }
}
