/*
 * Observer for the verify-phone screen that drives the send-code control. Kind 0 receives the send
 * result as a Boolean, and on true it shows a toast and starts the countdown on codeViewModel.
 * Other kinds receive the remaining seconds from that countdown. At 0 they re-enable tvSendCode
 * with the resend text and accent colour. Otherwise they disable it and show the seconds followed
 * by hint_send_code_again3, all in grey.
 */
package app.listener;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.kuailaizhanye.ad.R;
import com.quick.business.ui.mine.activity.VerifyPhoneActivity;

import toast.ToastUtils;

public final class VerifyPhoneObserver implements Observer {
    private final int kind;
    private final VerifyPhoneActivity activity;
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                final Boolean b = (Boolean)obj;
                // Auto-unboxing throws on a null Boolean. false neither shows a toast nor starts
                // the countdown.
                if (b) {
                    ToastUtils.show("验证码发送成功");
                    activity.codeViewModel.startCountdown();
                }
                return;
            default:
                final Integer i = (Integer)obj;
                // Only exactly 0 re-enables the control. Any other value, negatives included,
                // takes the else branch and keeps it disabled.
                if (i == 0) {
                    activity.binding.tvSendCode.setEnabled(true);
                    activity.binding.tvSendCode.setText(activity.getString(R.string.hint_send_code_again));
                    activity.binding.tvSendCode.setTextColor(activity.getColor(R.color.color2E78FF));
                } else {
                    activity.binding.tvSendCode.setEnabled(false);
                    TextView tvSendCode = activity.binding.tvSendCode;
                    SpannableStringBuilder ssb = new SpannableStringBuilder();

                    // For i = 59 the first segment is "59s", and the hint text is appended right
                    // after it.
                    String timer = i + "s";

                    // start and end are read around each append so that every span covers only the
                    // segment just added.
                    int start = ssb.length();
                    ssb.append(timer);
                    int end = ssb.length();

                    // 应用颜色样式
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getColor(R.color.color666666));
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the segment
                    // from taking on its colour.
                    ssb.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    String str = activity.getString(R.string.hint_send_code_again3);

                    start = ssb.length();
                    ssb.append(str);
                    end = ssb.length();

                    // 应用颜色样式
                    colorSpan = new ForegroundColorSpan(activity.getColor(R.color.color666666));
                    ssb.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // 设置到 TextView
                    tvSendCode.setText(ssb);

                }
        }
    }

    public VerifyPhoneObserver(final VerifyPhoneActivity verifyPhoneActivity, final int kind) {
        this.kind = kind;
        this.activity = verifyPhoneActivity;
    }
}
