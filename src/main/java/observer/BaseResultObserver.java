/*
 * Shared RxJava observer for server calls, handling both a response with a code and a request that
 * failed outright. The loading popup is dismissed before any check, so it closes even for a null
 * or successful response. onSubscribe and onComplete do nothing, so subscribers that need disposal
 * handle it themselves.
 */
package observer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quick.business.base.BaseApplication;
import com.quick.business.base.BaseResponse;
import com.quick.business.constant.AppConstant;
import com.quick.business.ui.login.activity.LoginActivity;

import activitystack.ActivityStack;

import app.util.LoadingHelper;
import app.util.SpUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import toast.ToastUtils;

/**
 * Base of every request's observer. Subclasses override onNext and call handleResponse first:
 * it takes the loading popup down, shows the server's message for a failed code, and on an
 * invalid token ends the session and opens the login screen. onError does the same for a
 * request that got no answer.
 */
public abstract class BaseResultObserver<T> implements Observer<T> {

    /**
     * handleResponse treats every code other than this one as a failure.
     */
    public static final int CODE_SUCCESS = 200;
    /** The token is missing or expired. */
    public static final int CODE_TOKEN_INVALID = 401;

    @Override
    public void onSubscribe(Disposable d) {
    }

    public void handleResponse(BaseResponse<?> response) {
        LoadingHelper.dismiss();
        // A null response is handled like success: no toast and no login redirect.
        if (response == null || response.getCode() == CODE_SUCCESS) {
            return;
        }
        // A failed code with an empty message shows no toast but still reaches the 401 check
        // below.
        if (!TextUtils.isEmpty(response.getMsg())) {
            ToastUtils.show(response.getMsg());
        }
        // Example: code 401 with the message "expired" shows that toast first, then clears the
        // stored token and opens login.
        if (response.getCode() == CODE_TOKEN_INVALID) {
            toLogin();
        }
    }

    private static void toLogin() {
        // The stored authorization is cleared even when the login screen is already in front.
        SpUtils.putString(AppConstant.AUTHORIZATION, "");
        // The last element of the stack is the most recently pushed activity; a missing or empty
        // stack leaves context null.
        Context context = ActivityStack.activities == null || ActivityStack.activities.empty()
                ? null : (Activity) ActivityStack.activities.lastElement();
        // When login is already on top, no second login activity is started.
        if (context instanceof LoginActivity) {
            return;
        }
        ActivityStack.getInstance().finishAllExceptLogin();
        Intent intent = new Intent(context != null ? context : BaseApplication.appContext, LoginActivity.class);
        // With no activity available, starting from the application context needs
        // FLAG_ACTIVITY_NEW_TASK, which Android requires outside an activity.
        if (context == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context = BaseApplication.appContext;
        }
        context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        // Runs when the request fails with no response; the toast text is fixed, so the cause in e
        // is not shown.
        LoadingHelper.dismiss();
        ToastUtils.show("网络异常，请检查网络后重试");
    }

    @Override
    public void onComplete() {
    }
}
