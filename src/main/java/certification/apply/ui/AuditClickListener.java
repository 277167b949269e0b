/*
 * Handles clicks on the audit screen. Action 0 asks the view model to fetch the agency information
 * again. Every other action logs the user out: it clears the stored preferences, finishes all
 * tracked activities and opens the login screen.
 */
package certification.apply.ui;

import android.content.Intent;
import android.view.View;

import activitystack.ActivityStack;
import app.viewmodel2.CertificationViewModel;
import com.quick.business.base.BaseApplication;
import com.quick.business.ui.certification.activity.AuditActivity;
import com.quick.business.ui.login.activity.LoginActivity;
import app.util.SpUtils;

public final class AuditClickListener implements View.OnClickListener {
    public final int action;
    public final AuditActivity activity;

    @Override
    public void onClick(View view) {
        switch(action){
            default:
                SpUtils.clear(BaseApplication.appContext);
                ActivityStack.getInstance().finishAll();
                // FLAG_ACTIVITY_NEW_TASK starts login in a new task, because the activity stack
                // was just emptied.
                Intent intent = new Intent(BaseApplication.appContext, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(intent);
                return;
            case 0:
                this.activity.viewModel.fetchAgencyInfo();
                break;
        }
    }

    public AuditClickListener(AuditActivity activity, int action) {
        this.action=action;
        this.activity = activity;
    }
}
