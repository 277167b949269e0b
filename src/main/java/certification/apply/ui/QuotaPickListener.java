/*
 * Writes the chosen promotion quota range into the form from the two picker positions. It strips
 * "万" from both labels and joins them with "-"; the submit listener only checks this text for
 * emptiness.
 */
package certification.apply.ui;

import com.quick.business.ui.certification.activity.ApplyEnterActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public final class QuotaPickListener implements OnOptionsSelectListener {
    public final ApplyEnterActivity activity;

    @Override
    public void onOptionsSelected(int option1, int option2) {
        // For example, "10万" and "50万" give "10-50".
        String str = this.activity.quotaList.get(option1).replace("万", "") + "-" + this.activity.quotaSubLists.get(option1).get(option2).replace("万", "");
        this.activity.binding.tvPromotionQuota.setText(str);
    }

    public QuotaPickListener(ApplyEnterActivity activity) {
        this.activity = activity;
    }
}
