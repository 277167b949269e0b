/*
 * Click handler for a PlanShowDialog button: it always dismisses the dialog first, then action
 * picks which listener method runs.
 */
package plan;

import android.view.View;

import com.quick.business.ui.advertise.dialog.PlanShowDialog;

/**
 * Buttons of the plan summary popup: action 0 closes it and opens the plan for editing, any other
 * action closes it and opens the plan's star detail.
 */
public final class PlanActionListener implements View.OnClickListener {
    public final PlanShowDialog dialog;
    public final int action;

    public PlanActionListener(PlanShowDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // With no listener set, the click only closes the dialog.
        if (dialog.listener == null) {
            return;
        }
        // Example: action 0 calls editPlan, while 1 or any other value calls showStarDetail.
        if (action == 0) {
            dialog.listener.editPlan();
        } else {
            dialog.listener.showStarDetail();
        }
    }
}
