package app.ui.messages;

import android.text.TextUtils;
import android.view.View;

import com.quick.business.ui.home.activity.PlanStarDetailActivity;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * 数据变更的更新处理：确认选择后，用所选范围刷新
 */
public final class DateRangeUpdater implements OnTimeSelectListener {

    public final PlanStarDetailActivity activity;

    public DateRangeUpdater(PlanStarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSelect(Date date, View v) {
        // The start text is always reformatted, even from a zero time. The end text is reformatted
        // only when endTime is positive; otherwise the previous end text stays and is still passed
        // to loadData.
        activity.startDate = PlanStarDetailActivity.formatDate(activity, new Date(activity.startTime));
        if (activity.endTime > 0) {
            activity.endDate = PlanStarDetailActivity.formatDate(activity, new Date(activity.endTime));
        }
        if (!TextUtils.isEmpty(activity.endDate)) {
            activity.binding.tvData.setText(activity.startDate + "至" + activity.endDate);
        } else {
            activity.binding.tvData.setText(activity.startDate);
        }
        // 用新的日期范围刷新数据
        activity.viewModel.loadPlanDetails(activity.startDate, activity.endDate);
    }
}
