/*
 * One class serves both halves of a payment. It runs with type 10 on a worker thread, then creates
 * a copy of itself with type 11 for the UI thread. target must be a BalanceActivity in both
 * halves, or the cast throws.
 */
package app.camera;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quick.business.constant.MyEvents;
import com.quick.business.ui.mine.activity.BalanceActivity;

import java.util.Map;

import toast.ToastUtils;

/**
 * Type 10 runs on a worker thread: it hands the server-made order string to the Alipay SDK, which
 * blocks until the payment ends, then posts the result status back to the UI thread as type 11.
 * Type 11 tells the user the outcome; only "9000" (paid) asks the screens to reload the balance.
 */
public final class PayRunnable implements Runnable {
    public final Object target;
    public final String arg;
    public final int type;

    public PayRunnable(Object target, String arg, int type) {
        this.target = target;
        this.arg = arg;
        this.type = type;
    }

    @Override
    public final void run() {
        BalanceActivity activity = (BalanceActivity) target;
        switch (type) {
            case 10: {
                // payV2 blocks until the payment ends, which is why type 10 must not run on the
                // main thread.
                Map<String, String> result = new PayTask(activity).payV2(arg, true);
                // A null map gives a null status, which falls to the failure toast when type 11
                // runs.
                String resultStatus = result == null ? null : result.get("resultStatus");
                activity.runOnUiThread(new PayRunnable(activity, resultStatus, 11));
                return;
            }
            // Every type other than 10 lands here, not only 11.
            default: {
                // TextUtils.equals accepts null, so a missing status shows 支付失败 (payment failed)
                // instead of throwing. 8000 shows that the result is still being confirmed and
                // 6001 that the payment was cancelled; neither reloads the balance.
                if (TextUtils.equals(arg, "9000")) {
                    ToastUtils.show("支付成功");
                    LiveEventBus.get(MyEvents.UPDATE_USER_INFO).post(true);
                } else if (TextUtils.equals(arg, "8000")) {
                    ToastUtils.show("支付结果确认中");
                } else if (TextUtils.equals(arg, "6001")) {
                    ToastUtils.show("支付已取消");
                } else {
                    ToastUtils.show("支付失败");
                }
                return;
            }
        }
    }
}
