package app.ui.listener;

import android.content.DialogInterface;

import com.luck.picture.lib.PictureSelectorActivity;

public final class SelectorDismissListener implements DialogInterface.OnDismissListener {
    public final PictureSelectorActivity activity;
    public final String path;

    public SelectorDismissListener(PictureSelectorActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        PictureSelectorActivity activity = this.activity;
        String path = this.path;
        int selectorCode = PictureSelectorActivity.m0;
        // The pending l0 runnable is removed before the path task is queued on A with a 30 ms
        // delay.
        activity.A.removeCallbacks(activity.l0);
        activity.A.postDelayed(new PendingPathTask(activity, path), 30L);
        // Errors while dismissing e0 are only printed, so onDismiss never throws from here.
        try {
            if (activity.e0 != null && activity.e0.isShowing()) {
                activity.e0.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
