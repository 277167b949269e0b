package app.ui.messages;

import android.view.View;
import android.widget.TextView;

import com.quick.business.ui.home.activity.PlanStarDetailActivity;

import java.util.Date;

public final class EndTimeClickListener implements View.OnClickListener {
    public final DateRangeBinder binder;
    public final TextView[] startViews;
    public final View startLine;
    public final TextView[] endViews;
    public final View endLine;

    public EndTimeClickListener(DateRangeBinder binder, TextView[] startViews, View startLine, TextView[] endViews, View endLine) {
        this.binder = binder;
        this.startViews = startViews;
        this.startLine = startLine;
        this.endViews = endViews;
        this.endLine = endLine;
    }

    @Override
    public final void onClick(View v) {
        // It is set false here and true on the start field, so pickingStart records which field was
        // tapped last.
        binder.activity.pickingStart = false;
        PlanStarDetailActivity.switchTab(binder.activity, false, this.startViews[0], this.startLine, this.endViews[0], this.endLine);
        // Without an end time the picker keeps its date. The text splits on "-" into year, month
        // and day, and the month is made zero-based, so 03 becomes 2.
        if (binder.activity.endTime > 0) {
            String[] dateItems = PlanStarDetailActivity.formatDate(binder.activity, new Date(binder.activity.endTime)).split("-");
            binder.activity.pickerView.wheel.setDate(Integer.valueOf(dateItems[0]), Integer.valueOf(dateItems[1]) - 1, Integer.valueOf(dateItems[2]), 0, 0, 0);
        }
    }
}
