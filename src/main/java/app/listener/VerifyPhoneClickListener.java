/*
 * Click handler for the verify-phone screen. Kind 0 closes the activity, and any other kind sends
 * the code typed in etCode to verifyCode, with VerifyCodeCallback handling the result on the same
 * MyPhoneViewModel.
 */
package app.listener;

import android.view.View;

import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.mine.activity.VerifyPhoneActivity;

import app.viewmodel2.MyPhoneViewModel;
import app.viewmodel2.VerifyCodeCallback;

public final class VerifyPhoneClickListener implements View.OnClickListener {
    private final int kind;
    private final VerifyPhoneActivity activity;

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                activity.finish();
                return;
            default:
                MyPhoneViewModel myPhoneViewModel = activity.viewModel;
                // The text is sent as typed. Nothing here trims it or checks for empty input, so
                // an empty field still triggers the request.
                String code = activity.binding.etCode.getText().toString();
                BaseViewModel.setSubscribe(myPhoneViewModel.apiService.verifyCode(code), new VerifyCodeCallback(myPhoneViewModel));
        }
    }

    public VerifyPhoneClickListener(final VerifyPhoneActivity verifyPhoneActivity, final int kind) {
        this.kind = kind;
        this.activity = verifyPhoneActivity;
    }
}
