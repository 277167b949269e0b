/*
 * One Observer class serves two LiveData streams of the same screen. kind, fixed at construction,
 * decides how the untyped value is cast and used. The status branch only switches which panels of
 * the activity's binding are visible and fills in the failure text. The logo branch records the
 * URL and loads it with Glide.
 */
package app.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.quick.business.ui.certification.bean.AuthStatusBean;
import com.quick.business.ui.mine.activity.ModifyProductActivity;

/**
 * Observes two LiveData sources on ModifyProductActivity: kind 0 the audit status (an
 * AuthStatusBean, which picks the update or the audit panel), any other kind the uploaded logo's
 * String URL.
 */
public final class ModifyProductAuditLogoObserver implements Observer {
    private final int kind;
    private final ModifyProductActivity activity;
    @Override
    public final void onChanged(Object obj) {
        // Observer is raw, so obj is cast per kind; a value of the wrong type for the kind throws
        // ClassCastException.
        switch(kind) {
            case 0:
                AuthStatusBean authStatusBean = (AuthStatusBean)obj;
                // A null bean leaves every panel as it was.
                if (authStatusBean != null) {
                    // Status 3 shows the update panel. Status 0 shows the audit panel with the
                    // failure reason. Any other status shows the audit panel in its in-progress
                    // state.
                    if (authStatusBean.getAuthStatus() == 3) {
                        activity.binding.llUpdate.setVisibility(View.VISIBLE);
                        activity.binding.llAudit.setVisibility(View.GONE);
                    } else if (authStatusBean.getAuthStatus() == 0) {
                        activity.binding.llUpdate.setVisibility(View.GONE);
                        activity.binding.llAudit.setVisibility(View.VISIBLE);
                        activity.binding.llAuditing.setVisibility(View.GONE);
                        activity.binding.llAuditFail.setVisibility(View.VISIBLE);
                        // The reason is appended after the fixed prefix, which means "audit
                        // failed, reason:". A null reason shows as the word null.
                        activity.binding.tvFailMsg.setText(new StringBuilder("审核失败，原因：").append(authStatusBean.getFailMsg()).toString());
                    } else {
                        activity.binding.llUpdate.setVisibility(View.GONE);
                        activity.binding.llAudit.setVisibility(View.VISIBLE);
                        activity.binding.llAuditing.setVisibility(View.VISIBLE);
                        activity.binding.llAuditFail.setVisibility(View.GONE);
                    }
                }

                // return ends the status branch, so it never falls into the logo branch.
                return;
            default:
                final String url = (String)obj;
                // A null URL is ignored, so the current logo and logoUrl stay as they were.
                if (url != null) {
                    // Stored before loading, so logoUrl holds the same URL the image view shows
                    // and submit sends.
                    activity.logoUrl = url;
                    // Glide.with(activity) ties the load to the activity's lifecycle, so the load
                    // stops when the activity is destroyed.
                    Glide.with(activity).load(activity.logoUrl).into(activity.binding.ivLogo);
                }
        }
    }

    /**
     * kind picks the branch in onChanged, and only 0 is special.
     */
    public ModifyProductAuditLogoObserver(final ModifyProductActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
