/*
 * Builds a quota range label from a two-level picker: the first-level option and its dependent
 * second-level option each drop "万", are joined by a hyphen and written to tvPromotionQuota.
 */
package app.listener;

import com.quick.business.ui.mine.activity.ModifyProductActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public final class ModifyProductQuotaPicker implements OnOptionsSelectListener {
    private final ModifyProductActivity activity;

    @Override
    public final void onOptionsSelected(int option1Index, final int option2Index) {
        // quotaOptionGroups is indexed by option1Index first. For indices 2 and 1 the text comes
        // from quotaOptions[2] and quotaOptionGroups[2][1].
        final String value = this.activity.quotaOptions.get(option1Index).replace("万", "") + "-" + this.activity.quotaOptionGroups.get(option1Index).get(option2Index).replace("万", "");
        this.activity.binding.tvPromotionQuota.setText(value);
    }

    public ModifyProductQuotaPicker(final ModifyProductActivity activity) {
        this.activity = activity;
    }
}
