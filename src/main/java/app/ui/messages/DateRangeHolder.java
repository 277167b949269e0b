package app.ui.messages;

import android.widget.TextView;

import com.quick.business.ui.home.activity.PlanStarDetailActivity;

import picker.listener.HolderBinder;

/**
 * This holds the activity and the shared one-slot view arrays, and adds no methods of its own.
 */
public final class DateRangeHolder implements HolderBinder {

    public final PlanStarDetailActivity activity;
    public final TextView[] startViews;
    public final TextView[] endViews;

    public DateRangeHolder(PlanStarDetailActivity activity, TextView[] startViews, TextView[] endViews) {
        this.activity = activity;
        this.startViews = startViews;
        this.endViews = endViews;
    }

}
