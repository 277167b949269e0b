package certification.apply.ui;

import android.view.View;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.BasePopupView;
import com.quick.business.ui.certification.activity.ApplyEnterActivity;
import com.quick.business.ui.certification.dialog.SelectAddressDialog;

import app.camera.CallbackDispatcher;
import media.ImagePicker;
import util.KeyboardUtils;

/**
 * Action 0 picks a logo, 1 opens the address dialog, and any other value opens the duration
 * picker.
 */
public final class ApplyEnterClickListener implements View.OnClickListener {
    private final ApplyEnterActivity activity;
    private final int action;

    public ApplyEnterClickListener(ApplyEnterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if (action == 0) {
            ImagePicker.pick(this.activity, new LogoSelectCallback(this.activity));
        } else if (action != 1) {
            ApplyEnterActivity activity = this.activity;
            // The keyboard is hidden first so it does not cover the picker.
            KeyboardUtils.hide(activity);
            DurationSelectListener listener = new DurationSelectListener(activity);
            r2.a_2 options = new r2.a_2(1);
            options.w = activity;
            options.a = listener;
            options.y = activity.getColor(R.color.colorC8C9CC);
            options.x = activity.getColor(R.color.color317CFF);
            options.z = activity.getColor(R.color.white);
            // Line spacing multiplier for the picker rows.
            options.C = 2.5F;
            u2.d_2 picker = new u2.d_2<>(options);
            picker.j("宣传期限");
            picker.i(activity.durationList, activity.durationSubLists);
            picker.h();
        } else {
            ApplyEnterActivity activity = this.activity;
            // The keyboard is hidden before the address dialog opens, for the same reason.
            KeyboardUtils.hide(activity);
            d7.e_2 popupInfo = new d7.e_2();
            popupInfo.d = Boolean.FALSE;
            BasePopupView dialog = new SelectAddressDialog(activity, new CallbackDispatcher(activity, 7));
            dialog.a = popupInfo;
            dialog.r();
        }
    }
}
