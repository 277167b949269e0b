/*
 * Builds a range label from a two-level duration picker: the chosen first-level option and its
 * dependent second-level option each lose "期", are joined with a hyphen and shown in
 * tvPromotionDuration.
 */
package app.listener;

import com.quick.business.ui.mine.activity.ModifyProductActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public final class ModifyProductDurationPicker implements OnOptionsSelectListener {
    private final ModifyProductActivity activity;

    @Override
    public final void onOptionsSelected(int option1Index, final int option2Index) {
        // The second list is indexed first by option1Index, so durationOptionGroups must hold one
        // sub-list per entry of durationOptions. For indices 1 and 0 this reads durationOptions[1]
        // and durationOptionGroups[1][0].
        final String value = this.activity.durationOptions.get(option1Index).replace("期", "") + "-" + this.activity.durationOptionGroups.get(option1Index).get(option2Index).replace("期", "");
        this.activity.binding.tvPromotionDuration.setText(value);
    }

    public ModifyProductDurationPicker(final ModifyProductActivity activity) {
        this.activity = activity;
    }
}
