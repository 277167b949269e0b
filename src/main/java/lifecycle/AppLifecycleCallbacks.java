/*
 * Pushes each activity onto the shared stack when it is created and removes it when it is
 * destroyed. The stack therefore holds live activities in creation order. The remaining callbacks
 * are empty.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

import activitystack.ActivityStack;

/**
 * Keeps ActivityStack.activities in step with the open activities, the newest on top, so logout,
 * exit and the loading popup find them.
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The stack is created on the first activity creation, so readers must allow it to be null
        // before then.
        if (ActivityStack.activities == null) {
            ActivityStack.activities = new Stack();
        }
        ActivityStack.activities.push(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (ActivityStack.activities != null) {
            // remove() finds the activity anywhere in the stack, not only on top, because
            // activities can be destroyed out of order. An activity that is absent is ignored.
            ActivityStack.activities.remove(activity);
        }
    }
}
