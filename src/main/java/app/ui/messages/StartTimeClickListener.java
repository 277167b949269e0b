package app.ui.messages;

import android.view.View;
import android.widget.TextView;

import com.quick.business.ui.home.activity.PlanStarDetailActivity;

import java.util.Date;

public final class StartTimeClickListener implements View.OnClickListener {

    public final DateRangeBinder binder;
    public final TextView[] startViews;
    public final View startLine;
    public final TextView[] endViews;
    public final View endLine;

    public StartTimeClickListener(DateRangeBinder binder, TextView[] startViews, View startLine, TextView[] endViews, View endLine) {
        this.binder = binder;
        this.startViews = startViews;
        this.startLine = startLine;
        this.endViews = endViews;
        this.endLine = endLine;
    }

    @Override
    public final void onClick(View v) {
        // It is set true here and false on the end field, so pickingStart records which field was
        // tapped last.
        binder.activity.pickingStart = true;
        PlanStarDetailActivity.switchTab(binder.activity, true, this.startViews[0], this.startLine, this.endViews[0], this.endLine);
        // Without a start time the picker keeps its date. The text splits on "-" into year, month
        // and day, and the month is made zero-based, so 03 becomes 2.
        if (binder.activity.startTime > 0) {
            String[] dateItems = PlanStarDetailActivity.formatDate(binder.activity, new Date(binder.activity.startTime)).split("-");
            binder.activity.pickerView.wheel.setDate(Integer.valueOf(dateItems[0]), Integer.valueOf(dateItems[1]) - 1, Integer.valueOf(dateItems[2]), 0, 0, 0);
        }
    }
}
