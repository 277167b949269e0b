package app.ui.messages;

import android.widget.TextView;

import com.quick.business.ui.home.activity.PlanStarDetailActivity;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

/**
 * Follows the wheels: when they come to rest, the date goes to the start or the end field,
 * whichever was tapped last (pickingStart), and into its text in the dialog.
 */
public final class DateRangeHolder implements OnTimeSelectChangeListener {

    public final PlanStarDetailActivity activity;
    public final TextView[] startViews;
    public final TextView[] endViews;

    public DateRangeHolder(PlanStarDetailActivity activity, TextView[] startViews, TextView[] endViews) {
        this.activity = activity;
        this.startViews = startViews;
        this.endViews = endViews;
    }

    @Override
    public final void onTimeSelectChanged() {
        Date date = activity.pickerView.wheel.getTime();
        String text = PlanStarDetailActivity.formatDate(activity, date);
        if (activity.pickingStart) {
            activity.startTime = date.getTime();
            startViews[0].setText(text);
        } else {
            activity.endTime = date.getTime();
            endViews[0].setText(text);
        }
    }

}
