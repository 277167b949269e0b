/*
 * Routes taps on the fragment's toolbar and edit controls to one of four branches, picked by the
 * action code fixed at construction. The agency-status branch asks first only when going from
 * working to vacation. There it gives the popup a PlanItemClickListener, whose onConfirm sends
 * status 0; going back to working is sent at once. Leaving edit mode undoes what
 * PlanBatchClickListener action 1 set, and deleting checked plans goes through a confirm popup to
 * PlanIdsConfirmCallback with kind 0.
 */
package app.advertise.plan;

import android.view.View;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.advertise.activity.CreatePlanActivity;

import java.util.List;

import popup.support.PopupConfig;
import advertise.viewmodel.AdvertiseViewModel;
import advertise.viewmodel.ConfirmFlagObserver;

public final class PlanToolbarClickListener implements View.OnClickListener {
    /**
     * 0 opens plan creation, 1 toggles the agency status, 2 leaves edit mode, and any other value
     * asks to delete the checked plans.
     */
    public final int action;
    public final PostAdvertiseFragment fragment;

    public PlanToolbarClickListener(PostAdvertiseFragment fragment, int action) {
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
                // Status 1 is working; any other value counts as vacation and is switched straight
                // to 1, with ConfirmFlagObserver receiving the result.
                if (fragment.agencyStatus == 1) {
                    // ask before switching the agency to the vacation state
                    PopupConfig aConfig = new PopupConfig();
                    String aContent = fragment.getString(R.string.content_update_agency_status);
                    PlanItemClickListener aCallback = new PlanItemClickListener(fragment);
                    ConfirmPopupView aDialog = new ConfirmPopupView(fragment.context, R.layout.dialog_update_agency_status);
                    aDialog.D = ("是否切换到度假中状态");
                    aDialog.E = (aContent);
                    aDialog.F = (null);
                    aDialog.G = ("取消");
                    aDialog.H = ("确认切换");
                    aDialog.x = (null);
                    aDialog.y = (aCallback);
                    aDialog.L = (false);
                    aDialog.a = (aConfig);
                    aDialog.show();
                } else {
                    AdvertiseViewModel aViewModel = fragment.viewModel;
                    BaseViewModel.setSubscribe(aViewModel.apiService.updateAgencyStatus(1), new ConfirmFlagObserver(aViewModel));
                }
                break;
            case 2:
                // Clearing the adapter flag with a full refresh redraws the rows in normal mode;
                // setting editing to false also stops onRefresh in PlanItemClickListener from
                // tapping the finish button in code.
                fragment.planAdapter.editMode = (false);
                fragment.planAdapter.notifyDataSetChanged();
                fragment.binding.llTitleDetail.setVisibility(View.VISIBLE);
                fragment.binding.tvEdit.setVisibility(View.VISIBLE);
                fragment.binding.tvCreate.setVisibility(View.VISIBLE);
                fragment.binding.tvFinish.setVisibility(View.GONE);
                fragment.editing = (false);
                fragment.updateEditing(false);
                break;
            default:
                List<String> aPlanIds = fragment.planAdapter.getCheckedIds();
                // With nothing checked there is no popup and no request; with two checked plans
                // the prompt carries the count 2.
                if (aPlanIds.size() > 0) {
                    PopupConfig aConfig = new PopupConfig();
                    String aContent = new StringBuilder("确认删除这").append(aPlanIds.size())
                            .append("条计划吗？").toString();
                    PlanIdsConfirmCallback aCallback = new PlanIdsConfirmCallback(fragment, aPlanIds, 0);
                    ConfirmPopupView aDialog = new ConfirmPopupView(fragment.context, R.layout.dialog_delete_plan);
                    aDialog.D = ("");
                    aDialog.E = (aContent);
                    aDialog.F = (null);
                    aDialog.G = ("我再想想");
                    aDialog.H = ("删除");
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
