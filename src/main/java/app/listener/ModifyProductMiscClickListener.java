/*
 * Handles the product edit screen's secondary buttons, picked by mode: 0 closes the screen, 1
 * clears the current logo, 2 opens a wheel picker for the promotion duration, and any other mode
 * swaps the audit panel for the update form. ModifyProductDurationPicker receives the chosen
 * option. The picker's lists come from the activity, so they must be filled before the button is
 * tapped.
 */
package app.listener;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.kuailaizhanye.ad.R;
import com.quick.business.ui.mine.activity.ModifyProductActivity;

public final class ModifyProductMiscClickListener implements View.OnClickListener {
    public final ModifyProductActivity activity;
    public final int mode;

    public ModifyProductMiscClickListener(ModifyProductActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                // An empty logoUrl makes submit fail its logo check until a new logo is picked.
                // The delete button is hidden since nothing is left to delete.
                activity.logoUrl = "";
                // Resource id 0 clears the ImageView so no stale logo is shown.
                activity.binding.ivLogo.setImageResource(0);
                activity.binding.ivDelete.setVisibility(View.GONE);
                return;
            case 2: {
                ModifyProductDurationPicker selectListener = new ModifyProductDurationPicker(activity);
                PickerOptions config = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
                config.context = activity;
                config.selectListener = selectListener;
                config.textColorOut = activity.getColor(R.color.colorC8C9CC);
                config.textColorCenter = activity.getColor(R.color.color317CFF);
                config.dividerColor = activity.getColor(R.color.white);
                // Same picker styling as the quota picker. The chosen value is handled by
                // ModifyProductDurationPicker.
                config.lineSpacingMultiplier = 2.5F;
                OptionsPickerView picker = new OptionsPickerView<>(config);
                picker.setTitle("\u5ba3\u4f20\u671f\u9650");
                // durationOptions fills the first wheel and durationOptionGroups holds the
                // second-level list for each first entry, so their sizes must line up.
                picker.setPicker(activity.durationOptions, activity.durationOptionGroups);
                picker.show();
                return;
            }
            default:
                // Showing llUpdate and hiding llAudit together keeps only one of the two panels
                // visible.
                activity.binding.llUpdate.setVisibility(View.VISIBLE);
                activity.binding.llAudit.setVisibility(View.GONE);
                return;
        }
    }
}
