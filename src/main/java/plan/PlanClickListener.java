/*
 * Click handler for a PlanShowDialog button that always dismisses the dialog and, for a nonzero
 * action with a listener set, calls showDataDetail.
 */
package plan;

import android.view.View;

import com.quick.business.ui.advertise.dialog.PlanShowDialog;

/**
 * Buttons of the plan summary popup: action 0 closes it, any other action closes it and opens the
 * plan's data detail.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final PlanShowDialog dialog;
    public final int action;

    public PlanClickListener(PlanShowDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Action 0 never reaches the listener, so it works as a plain close button.
        if (action != 0 && dialog.listener != null) {
            dialog.listener.showDataDetail();
        }
    }
}
