/*
 * Observes a Boolean LiveData in one of two shared modes: kind 0 ignores every value, while any
 * other kind reacts to true by showing a toast and unwinding ActivityStack. Every popped activity
 * is finished unless its simple class name contains "MainActivity".
 */
package app.client;

import android.app.Activity;

import androidx.lifecycle.Observer;

import java.util.Objects;

import activitystack.ActivityStack;
import toast.ToastUtils;

public final class ActivityFinishObserver implements Observer<Boolean> {
    public static final ActivityFinishObserver noOpInstance = new ActivityFinishObserver(0);
    public static final ActivityFinishObserver finishInstance = new ActivityFinishObserver(1);

    public final int kind;

    @Override
    public final void onChanged(Boolean aBoolean) {
        switch (kind) {
            case 0:
                break;
            default:
                // Unboxed, so a null value throws; false does nothing.
                if (aBoolean) {
                    ToastUtils.show("设置新号码成功");
                    Objects.requireNonNull(ActivityStack.getInstance());
                    // 清空页面栈，只保留主页面
                    while (!ActivityStack.activities.empty()) {
                        // pop removes each entry, so the stack ends empty even though the main
                        // activity is left running.
                        Activity activity = (Activity) ActivityStack.activities.pop();
                        if (activity != null && !activity.getClass().getSimpleName().contains("MainActivity")) {
                            activity.finish();
                        }
                    }
                }
                break;
        }
    }

    public ActivityFinishObserver(int kind) {
        this.kind = kind;
    }
}
