/*
 * Routes picker and reset events from the plan-creation screen back into a CreatePlanActivity,
 * writing straight to its view binding, adapters and public state fields. One object serves three
 * listener interfaces. The constructor fixes the activity and a kind, and each callback reads only
 * those two fields, keeping no state of its own.
 */
package app.advertise.plan2;

import com.quick.business.ui.advertise.activity.CreatePlanActivity;
import com.quick.business.ui.advertise.dialog.PlanTimeDialog;

import app.callback.OptionSelectListener;

import callback.LimitResetListener;

/**
 * The kind value picks the label onTimeSelected writes and the limit resetLimitText resets;
 * onOptionSelected ignores it.
 */
public final class CreatePlanCallback implements PlanTimeDialog.TimeSelectListener, OptionSelectListener, LimitResetListener {

    public final int kind;
    public final CreatePlanActivity activity;

    @Override
    public final void onTimeSelected(String time) {
        // Kinds 0, 1 and 2 fill the Sunday end, weekday end and Saturday start labels; any other
        // value, such as 3 or -1, fills the weekday start label.
        switch (kind) {
            case 0:
                activity.binding.tvEndSunday.setText(time);
                break;
            case 1:
                activity.binding.tvEndWeekday.setText(time);
                break;
            case 2:
                activity.binding.tvStartSaturday.setText(time);
                break;
            default:
                activity.binding.tvStartWeekday.setText(time);
                break;
        }
    }

    @Override
    public final void onOptionSelected(int selectedIndex) {
        // The index is looked up in sesameList before the switch, so it must lie inside that list.
        // An index above 4 still updates the label but leaves seedState and the range unchanged.
        activity.binding.tvLimitSesame.setText(activity.sesameList.get(selectedIndex));
        // Example: index 2 sets seedState 1 with range 650 to 999, while index 4 sets seedState 0.
        switch (selectedIndex) {
            case 0:
                activity.seedState = 1;
                break;
            case 1:
                activity.seedState = 1;
                activity.minSeed = 650;
                activity.maxSeed = 700;
                return;
            case 2:
                activity.seedState = 1;
                activity.minSeed = 650;
                activity.maxSeed = 999;
                return;
            case 3:
                activity.seedState = 1;
                activity.minSeed = 700;
                activity.maxSeed = 999;
                return;
            case 4:
                activity.seedState = 0;
                break;
            default:
                return;
        }
        // Options 0 and 4 share the 600-650 range
        activity.minSeed = 600;
        activity.maxSeed = 650;
    }

    @Override
    public final void resetLimitText() {
        // Kind 5 resets both the flowers and white-strips selections under one label; every other
        // kind resets the single condition list.
        switch (kind) {
            case 5:
                activity.whiteFlowersState = 1;
                activity.huaBeiAdapter.clearSelection();
                activity.whiteStripsAdapter.clearSelection();
                activity.binding.tvLimitHuabei.setText("满足其一");
                // The filter mode is read back from the label just set, so both adapters get
                // exactly the text shown.
                activity.huaBeiAdapter.setFilterMode(activity.binding.tvLimitHuabei.getText().toString());
                activity.whiteStripsAdapter.setFilterMode(activity.binding.tvLimitHuabei.getText().toString());
                break;
            default:
                activity.condState = 1;
                activity.conditionAdapter.clearSelection();
                activity.binding.tvLimitCondition.setText("满足其一");
                activity.conditionAdapter.setFilterMode(activity.binding.tvLimitCondition.getText().toString());
                break;
        }
    }

    public CreatePlanCallback(final CreatePlanActivity activity, final int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
