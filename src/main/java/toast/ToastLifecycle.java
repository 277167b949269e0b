/*
 * Activity lifecycle callbacks that track only the most recently resumed activity; isForeground
 * reports whether one is held.
 */
package toast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the activities so the strategy knows which one is in front.
 */
public class ToastLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds the resumed activity, or null once that activity pauses or is destroyed.
     */
    public Activity resumedActivity;

    public boolean isForeground() {
        return resumedActivity != null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clearing only for the same activity keeps an older activity's callback from dropping a
        // newer resumed one.
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clearing on destroy too means a destroyed activity is never kept here.
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }
}
