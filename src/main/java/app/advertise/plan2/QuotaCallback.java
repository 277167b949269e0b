/*
 * Turns the two selected quota strings into whole numbers of 万, stores them on the activity, and
 * shows them as a range.
 */
package app.advertise.plan2;

import com.quick.business.ui.advertise.activity.CreatePlanActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Quota picker of the plan form: the first column is the minimum, the second the maximums above
 * it, both in 万, e.g. "3万" and "10万" give minMoney 3, maxMoney 10 and "3万-10万".
 */
public final class QuotaCallback implements OnOptionsSelectListener {

    public final CreatePlanActivity activity;

    public QuotaCallback(CreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionsSelected(int options1, int options2) {
        // Only the 万 suffix is stripped, so any other non-digit text in a list entry would make
        // parseInt throw.
        activity.minMoney = Integer.parseInt(activity.quotaList.get(options1).replace("万", ""));
        activity.maxMoney = Integer.parseInt(activity.quotaSubLists.get(options1).get(options2).replace("万", ""));
        activity.binding.tvLimitQuota.setText(activity.minMoney + "万-" + activity.maxMoney + "万");
    }
}
