/*
 * Writes the chosen promotion duration range into the form. The two picker positions index
 * durationList and the matching durationSubLists entry, and each label has "期" removed before the
 * two are joined with "-".
 */
package certification.apply.ui;

import com.quick.business.ui.certification.activity.ApplyEnterActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public final class DurationPickListener implements OnOptionsSelectListener {
    public final ApplyEnterActivity activity;

    @Override
    public void onOptionsSelected(int option1, int option2) {
        // For example, entries "3期" and "12期" give "3-12".
        String str = this.activity.durationList.get(option1).replace("期", "") + "-" + this.activity.durationSubLists.get(option1).get(option2).replace("期", "");
        this.activity.binding.tvPromotionDuration.setText(str);
    }

    public DurationPickListener(ApplyEnterActivity activity) {
        this.activity = activity;
    }
}
