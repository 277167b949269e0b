/*
 * Replaces the Alipay App-pay SDK's PayTask (com.alipay.sdk.app); the SDK is not served here. A
 * plain billing stand-in: there is no cashier, so payV2 answers "6001" (the user left without
 * paying), or "4000" (order failed) for an empty order string. Only a test's own call to
 * setNextResultStatus makes the next payV2 answer something else, such as "9000" (paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextResultStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        // The real SDK opens its cashier from this activity; this stub only stores it and has
        // payV2 answer at once.
        this.activity = activity;
    }

    /** For tests: the resultStatus the next payV2 call answers (once). */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeNextResultStatus() {
        String status = nextResultStatus;
        nextResultStatus = null;
        return status;
    }

    /**
     * Pays the order; the real SDK blocks, so callers run it off the main thread. Returns
     * resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = takeNextResultStatus();
        if (status == null) {
            status = TextUtils.isEmpty(orderInfo) ? "4000" : "6001";
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "6001".equals(status) ? "用户中途取消" : "订单支付失败");
        return result;
    }
}
