/*
 * Observer for two VerificationActivity streams, chosen by observerType. The second branch hands
 * each value to a new LiveDataObserver of type 11, so the routing after login lives in one place.
 */
package login;

import androidx.lifecycle.Observer;

import com.quick.business.ui.login.activity.VerificationActivity;

import app.advertise.plan2.LiveDataObserver;

import toast.ToastUtils;

/**
 * observerType 0 takes the resend result (codeSent). Any other value (1, authStatus) takes
 * the auth status after login and opens the matching screen through the splash's routing
 * (LiveDataObserver 11).
 */
public final class VerificationObserver implements Observer {
    public final int observerType;
    public final VerificationActivity activity;

    public VerificationObserver(VerificationActivity activity, int observerType) {
        this.observerType = observerType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (observerType) {
            case 0:
                Boolean sent = (Boolean) t;
                // Only an explicit true shows the toast and calls codeViewModel.sendCode(). False
                // or null is ignored.
                if (sent != null && sent) {
                    ToastUtils.show("验证码发送成功");
                    activity.codeViewModel.sendCode();
                }
                break;
            default:
                // A new delegate is made for each change and receives the same untyped value.
                new LiveDataObserver(activity, 11).onChanged(t);
                break;
        }
    }
}
