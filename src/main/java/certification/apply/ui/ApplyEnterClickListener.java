/*
 * Handles the taps on the first enrollment screen, with the action code choosing the behavior.
 * Action 0 picks a logo image through LogoSelectCallback. Action 1 opens an address selection
 * dialog whose result goes to a CallbackDispatcher. Any other value opens a two-column picker for
 * the promotion period, built from the activity's duration lists, and DurationPickListener handles
 * the choice.
 */
package certification.apply.ui;

import android.view.View;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.BasePopupView;
import com.quick.business.ui.certification.activity.ApplyEnterActivity;
import com.quick.business.ui.certification.dialog.SelectAddressDialog;

import app.camera.CallbackDispatcher;
import app.media.ImagePicker;
import popup.support.PopupConfig;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import keyboard.KeyboardUtils;

public final class ApplyEnterClickListener implements View.OnClickListener {
    private final ApplyEnterActivity activity;
    private final int action;

    public ApplyEnterClickListener(ApplyEnterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are special-cased; every other value, not just 2, falls through to the
        // duration picker.
        int action = this.action;
        if (action == 0) {
            ImagePicker.pick(this.activity, new LogoSelectCallback(this.activity));
        } else if (action != 1) {
            ApplyEnterActivity activity = this.activity;
            // The soft keyboard is hidden first so that it does not stay open over the picker.
            KeyboardUtils.hide(activity);
            DurationPickListener listener = new DurationPickListener(activity);
            PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
            options.context = activity;
            options.selectListener = listener;
            // The picker uses colorC8C9CC for the unselected rows, color317CFF for the centered
            // row and white dividers, and spreads the rows out with a 2.5 line-spacing multiplier.
            options.textColorOut = activity.getColor(R.color.colorC8C9CC);
            options.textColorCenter = activity.getColor(R.color.color317CFF);
            options.dividerColor = activity.getColor(R.color.white);
            options.lineSpacingMultiplier = 2.5F;
            OptionsPickerView picker = new OptionsPickerView<>(options);
            picker.setTitle("宣传期限");
            // durationList fills the first column, and durationSubLists gives the second-column
            // entries for each first-column item, so the two must be in the same order.
            picker.setPicker(activity.durationList, activity.durationSubLists);
            picker.show();
        } else {
            ApplyEnterActivity activity = this.activity;
            // The keyboard is hidden here too before the address dialog is shown.
            KeyboardUtils.hide(activity);
            PopupConfig popupInfo = new PopupConfig();
            popupInfo.autoDismiss = Boolean.FALSE;
            BasePopupView dialog = new SelectAddressDialog(activity, new CallbackDispatcher(activity, 7));
            dialog.a = popupInfo;
            dialog.show();
        }
    }
}
