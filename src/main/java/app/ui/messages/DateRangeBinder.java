package app.ui.messages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kuailaizhanye.ad.R;
import com.quick.business.ui.home.activity.PlanStarDetailActivity;

import app.ui.listener.SwitchClickListener;
import com.bigkoo.pickerview.listener.CustomListener;
import preview.ClickDispatcher;

/**
 * 绑定日期范围弹窗的视图和点击事件
 */
public final class DateRangeBinder implements CustomListener {

    public final PlanStarDetailActivity activity;
    public final TextView[] startViews;
    public final TextView[] endViews;

    public DateRangeBinder(PlanStarDetailActivity activity, TextView[] startViews, TextView[] endViews) {
        this.activity = activity;
        this.startViews = startViews;
        this.endViews = endViews;
    }

    /**
     * The view must contain every id looked up here.
     */
    @Override
    public final void customLayout(View v) {
        TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        LinearLayout ll_start_time = (LinearLayout) v.findViewById(R.id.ll_start_time);
        // The arrays are one-slot holders shared with both click listeners, so filling slot 0 here
        // is what lets them reach the text views. The listeners are created only after both slots
        // are filled.
        startViews[0] = (TextView) v.findViewById(R.id.tv_start_time);
        View line_start_time = (View) v.findViewById(R.id.line_start_time);
        LinearLayout ll_end_time = (LinearLayout) v.findViewById(R.id.ll_end_time);
        endViews[0] = (TextView) v.findViewById(R.id.tv_end_time);
        View line_end_time = (View) v.findViewById(R.id.line_end_time);
        tv_confirm.setOnClickListener(new ClickDispatcher(this, 14));
        tv_cancel.setOnClickListener(new SwitchClickListener(this, 15));
        ll_start_time.setOnClickListener(new StartTimeClickListener(this, startViews, line_start_time, endViews, line_end_time));
        ll_end_time.setOnClickListener(new EndTimeClickListener(this, startViews, line_start_time, endViews, line_end_time));
        // Every bind shows the activity's current start and end text.
        startViews[0].setText(activity.startDate);
        endViews[0].setText(activity.endDate);
    }
}
