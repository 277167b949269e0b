/*
 * Keeps at most one loading dialog in a static field, replacing any earlier one on each show and
 * clearing the field on dismiss.
 */
package app.util;

import android.app.Activity;

import com.quick.business.ui.home.dialog.LoadingDialog;

import popup.support.PopupConfig;

/**
 * The loading popup shown while a request runs. One is on screen at a time; BaseResultObserver
 * dismisses it when the response or the error arrives.
 */
public class LoadingHelper {

    private static LoadingDialog loadingDialog;

    public static void showLoading(Activity activity) {
        // Dismisses first, so a second showLoading never leaves an earlier dialog open with no
        // reference to it.
        dismiss();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        loadingDialog = new LoadingDialog(activity);
        PopupConfig config = new PopupConfig();
        config.dismissOnTouchOutside = false;
        loadingDialog.a = config;
        loadingDialog.show();
    }

    public static void dismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so that a repeated dismiss does nothing.
            loadingDialog = null;
        }
    }
}
