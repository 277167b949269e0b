/*
 * Serves the change-phone screen's two buttons: mode 0 closes it, and any other mode sends the new
 * phone number and the code to the server's phone update call, where PhoneUpdateObserver handles
 * the reply.
 */
package app.listener;

import android.view.View;

import com.quick.business.utils.RequestBodies;
import app.viewmodel2.MyPhoneViewModel;
import app.viewmodel2.PhoneUpdateObserver;

import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.mine.activity.ChangePhoneActivity;

import java.util.HashMap;

public final class ChangePhoneClickListener implements View.OnClickListener {
    public final ChangePhoneActivity activity;
    public final int mode;

    public ChangePhoneClickListener(ChangePhoneActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            default: {
                MyPhoneViewModel viewModel = activity.viewModel;
                String phone = activity.binding.etPhoneNew.getText().toString();
                String code = activity.binding.etCode.getText().toString();
                // Both fields are sent as typed with no local check, so empty input reaches the
                // server as empty strings; a new map is built on every click.
                HashMap map = new HashMap<>();
                map.put("phone", phone);
                map.put("code", code);
                BaseViewModel.setSubscribe(viewModel.apiService.updatePhone(RequestBodies.toRequestBody(map)), new PhoneUpdateObserver(viewModel));
                return;
            }
        }
    }
}
