/*
 * One Observer class serves two LiveData streams of VerificationActivity, chosen by observerType
 * at construction. onChanged receives an untyped Object, so the cast in each branch must match the
 * stream the instance is registered on. Mixing them up fails with a ClassCastException at the
 * first change.
 */
package login;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.Observer;

import com.kuailaizhanye.ad.R;
import com.quick.business.ui.login.activity.VerificationActivity;

/**
 * observerType 0 takes the login result (loginResult): success fetches the auth status, failure
 * clears the code boxes for another try. Any other value (1) takes the countdown's remaining
 * seconds and updates the resend button.
 */
public final class CodeObserver implements Observer {
    public final int observerType;
    public final VerificationActivity activity;

    public CodeObserver(VerificationActivity activity, int observerType) {
        this.observerType = observerType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (observerType) {
            case 0:
                Boolean loggedIn = (Boolean) t;
                // A null login result is ignored, so only an explicit true or false has any
                // effect.
                if (loggedIn == null) {
                    return;
                }
                if (loggedIn) {
                    activity.viewModel.loadAuthStatus();
                } else {
                    activity.binding.etCode.setText("");
                }
                break;
            default:
                int count = (Integer) t;
                // At 0 the button is enabled again; otherwise it shows e.g. "59s" and the hint.
                if (count == 0) {
                    // Puts back the plain resend label and its color resource, replacing the
                    // spanned countdown text.
                    activity.binding.tvSendCode.setEnabled(true);
                    activity.binding.tvSendCode.setText(activity.getString(R.string.hint_send_code_again));
                    activity.binding.tvSendCode.setTextColor(activity.getColor(R.color.color2E78FF));
                } else {
                    // The button stays disabled while seconds remain, so no new code can be
                    // requested. Both appended parts carry the same grey color span.
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps that span from spreading to text appended
                    // later.
                    activity.binding.tvSendCode.setEnabled(false);
                    SpannableStringBuilder text = new SpannableStringBuilder();
                    text.append(count + "s", new ForegroundColorSpan(activity.getColor(R.color.color666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    text.append(activity.getString(R.string.hint_send_code_again3), new ForegroundColorSpan(activity.getColor(R.color.color666666)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    activity.binding.tvSendCode.setText(text);
                }
                break;
        }
    }
}
