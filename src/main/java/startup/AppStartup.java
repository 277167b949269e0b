/*
 * Creates the shared activity stack only when none exists, so a second call to init keeps the
 * existing stack and its contents.
 */
package startup;

import android.app.Application;

import java.util.Stack;

import activitystack.ActivityStack;

/**
 * What must exist before the first activity: the stack AppLifecycleCallbacks keeps the open
 * activities in. Runs first in BaseApplication.onCreate, so it reads nothing from BaseApplication.
 */
public final class AppStartup {

    private AppStartup() {
    }

    public static void init(Application application) {
        if (ActivityStack.activities == null) {
            ActivityStack.activities = new Stack();
        }
    }
}
