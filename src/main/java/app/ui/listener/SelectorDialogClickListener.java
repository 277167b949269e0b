package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.luck.picture.lib.PictureSelectorActivity;

public final class SelectorDialogClickListener implements View.OnClickListener {
    public final PictureSelectorActivity activity;
    public final l6.b_2 dialog;
    public final boolean skipCallback;

    public SelectorDialogClickListener(PictureSelectorActivity activity, l6.b_2 dialog, boolean skipCallback) {
        this.activity = activity;
        this.dialog = dialog;
        this.skipCallback = skipCallback;
    }

    @Override
    public void onClick(View view) {
        PictureSelectorActivity activity = this.activity;
        Dialog dialog = this.dialog;
        boolean skipCallback = this.skipCallback;
        int selectorCode = PictureSelectorActivity.m0;
        // The dismiss is skipped when the activity is already finishing.
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
        // When skipCallback is true, the click only closes the dialog. Otherwise the static
        // listener's a() runs if one is set, and u() runs whether or not a listener exists.
        if (!skipCallback) {
            q6.g<n6.a_2> listener = j6.b_2.t1;
            if (listener != null) {
                listener.a();
            }
            activity.u();
        }
    }
}
