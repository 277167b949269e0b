/*
 * Each picker on the plan form gets its own callback object, told apart by kind, that writes the
 * picked value into CreatePlanActivity's fields and views. Time pickers call onTimeSelected, the
 * two limit pickers call onOptionSelected, and the age picker calls onOptionsSelected. Which
 * method runs depends on the picker the object is handed to; kind only chooses the target within
 * that method.
 */
package app.advertise.plan2;

import android.view.View;

import com.quick.business.ui.advertise.activity.CreatePlanActivity;
import com.quick.business.ui.advertise.dialog.PlanTimeDialog;

import app.callback.OptionSelectListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Results of the plan form's pickers. Kind 0 is the Saturday end time and 1 the Sunday start time;
 * kind 2 the 花呗/白条 limit and 3 the condition limit (index into conditionLimitList: 0 不限制,
 * 1 满足其一, 2 同时满足); kind 4 the age range.
 */
public final class PlanCallback implements PlanTimeDialog.TimeSelectListener, OptionSelectListener, OnOptionsSelectListener {

    public final int kind;
    public final CreatePlanActivity activity;

    public PlanCallback(CreatePlanActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onTimeSelected(String time) {
        // Any kind other than 0 writes the Sunday start time.
        if (kind == 0) {
            activity.binding.tvEndSaturday.setText(time);
        } else {
            activity.binding.tvStartSunday.setText(time);
        }
    }

    @Override
    public final void onOptionSelected(int selectedIndex) {
        // The index is also the state code sent with the plan; a new limit unticks every item.
        String limit = (String) activity.conditionLimitList.get(selectedIndex);
        // Any kind other than 2 is handled as the condition limit.
        if (kind == 2) {
            activity.whiteFlowersState = selectedIndex;
            activity.binding.tvLimitHuabei.setText(limit);
            // Index 0 hides the item list, so no item is picked under that limit.
            activity.binding.rlHuaBeiWhiteStrips.setVisibility(selectedIndex == 0 ? View.GONE : View.VISIBLE);
            activity.huaBeiAdapter.clearSelection();
            activity.whiteStripsAdapter.clearSelection();
            // Both adapters get the same limit text, so their picking rule matches the limit
            // shown.
            activity.huaBeiAdapter.setFilterMode(limit);
            activity.whiteStripsAdapter.setFilterMode(limit);
        } else {
            activity.condState = selectedIndex;
            activity.binding.tvLimitCondition.setText(limit);
            activity.binding.llCondition.setVisibility(selectedIndex == 0 ? View.GONE : View.VISIBLE);
            activity.conditionAdapter.clearSelection();
            activity.otherConditionAdapter.clearSelection();
            activity.conditionAdapter.setFilterMode(limit);
            activity.otherConditionAdapter.setFilterMode(limit);
        }
    }

    /**
     * Age picker: the first column is the minimum age, the second the maximum ages above it.
     */
    @Override
    public final void onOptionsSelected(int options1, int options2) {
        activity.minAge = activity.ageList.get(options1);
        // ageSubLists is indexed by the first column, so options2 picks from the maximums listed
        // for that minimum. A minimum of 22 and a maximum of 45 show as "22-45".
        activity.maxAge = activity.ageSubLists.get(options1).get(options2);
        activity.binding.tvLimitAge.setText(activity.minAge + "-" + activity.maxAge);
    }
}
