/*
 * Lists plan star detail records for a date range, by default from one month ago up to today, in a
 * RecyclerView backed by InviteAdapter with an empty-layout placeholder. initView computes that
 * range as "yyyy-MM-dd" strings plus millisecond times and shows it in tvData. It then builds a
 * date-only TimePickerView on a custom layout, with helper classes given this activity as its
 * select, change and layout listeners. initData requests details for the current string range.
 * observeResults feeds planDetailList into an ActivityObserver. Tapping the date text goes through
 * a ClickDispatcher. The static helpers take the activity as an explicit argument.
 */
package com.quick.business.ui.home.activity;

import adapter.InviteAdapter;

import android.view.View;
import android.widget.TextView;

import preview.ClickDispatcher;
import app.ui.listener.SwitchClickListener;

import com.kuailaizhanye.ad.R;
import com.quick.business.base.BaseActivity;
import com.quick.business.databinding.ActivityPlanStarDetailBinding;
import com.quick.business.databinding.LayoutEmptyBinding;

import app.ui.messages.DateRangeBinder;
import app.ui.messages.DateRangeHolder;
import app.ui.messages.DateRangeUpdater;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.advertise.plan2.ActivityObserver;

import com.bigkoo.pickerview.configure.PickerOptions;

import com.bigkoo.pickerview.view.TimePickerView;

import app.viewmodel.HomeViewModel;

public class PlanStarDetailActivity extends BaseActivity<ActivityPlanStarDetailBinding, HomeViewModel> {

    public TimePickerView pickerView;
    public InviteAdapter recordAdapter;
    public LayoutEmptyBinding emptyBinding;
    /**
     * "yyyy-MM-dd" strings; these, not the millisecond fields, are what loadPlanDetails receives.
     */
    public String startDate, endDate;
    public long startTime, endTime;
    public boolean pickingStart = true;

    @Override
    public void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("计划星级详情");

        // The end values must be taken before the add below, because add mutates this same
        // Calendar and it then holds the start date.
        Calendar selectedDate = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        endDate = dateFormat.format(selectedDate.getTime());
        // Milliseconds of the current instant, not midnight; startTime keeps the same time of day
        // one month earlier.
        endTime = selectedDate.getTime().getTime();
        // Subtracting a month clamps the day when needed: day 31 in a month whose previous month
        // has 30 days becomes day 30.
        selectedDate.add(Calendar.MONTH, -1);
        startDate = dateFormat.format(selectedDate.getTime());
        startTime = selectedDate.getTime().getTime();
        // Shows the range as start, the 至 separator, then end, for example
        // "2024-01-05至2024-02-05".
        binding.tvData.setText(startDate + "至" + endDate);

        // One-element arrays act as mutable holders; the same two arrays go to both
        // DateRangeHolder and DateRangeBinder, so a view stored in either slot is seen by both.
        TextView[] startDateViews = new TextView[1];
        TextView[] endDateViews = new TextView[1];

        // The picker opens one month back, matching the default start date.
        Calendar pickerDate = Calendar.getInstance();
        pickerDate.add(Calendar.MONTH, -1);

        Calendar rangeStart = Calendar.getInstance();
        // Calendar months are zero-based (0 is January, 11 is December); set leaves the hour,
        // minute and second taken from the current time.
        rangeStart.set(2014, 0, 1);

        Calendar rangeEnd = Calendar.getInstance();
        rangeEnd.set(2028, 11, 31);

        DateRangeHolder dateRangeHolder = new DateRangeHolder(PlanStarDetailActivity.this, startDateViews, endDateViews);
        DateRangeUpdater dateRangeUpdater = new DateRangeUpdater(PlanStarDetailActivity.this);

        PickerOptions pickerOption = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        pickerOption.context = PlanStarDetailActivity.this;
        pickerOption.timeSelectListener = dateRangeUpdater;
        pickerOption.timeChangeListener = dateRangeHolder;
        pickerOption.date = pickerDate;//时间
        pickerOption.startDate = rangeStart;//选择功能的起始日期
        pickerOption.endDate = rangeEnd;//选择区间的终止日期
        pickerOption.layoutRes = R.layout.dialog_date_selector;
        pickerOption.customListener = new DateRangeBinder(PlanStarDetailActivity.this, startDateViews, endDateViews);

        pickerOption.cyclic = false;
        pickerOption.textSize = 18;

        // Flags for year, month, day, hour, minute and second columns; only the three date columns
        // are shown.
        pickerOption.type = new boolean[]{true, true, true, false, false, false};
        pickerOption.labelYear = "年";
        pickerOption.labelMonth = "月";
        pickerOption.labelDay = "日";
        pickerOption.labelHour = "时";
        pickerOption.labelMinute = "分";
        pickerOption.labelSecond = "秒";

        pickerOption.lineSpacingMultiplier = 2.5f;

        pickerOption.offsetYear = 0;
        pickerOption.offsetMonth = 0;
        pickerOption.offsetDay = 0;

        pickerOption.offsetHour = 40;
        pickerOption.offsetMinute = 0;
        pickerOption.offsetSecond = -40;

        pickerOption.centerLabel = false;

        // ARGB value; the leading FF makes the divider fully opaque.
        pickerOption.dividerColor = 0xFFEBEDF0;

        pickerOption.visibleItemCount = 3;

        pickerView = new TimePickerView(pickerOption);


        emptyBinding = LayoutEmptyBinding.inflate(getLayoutInflater());
        // The empty layout is inflated without a parent and set as the adapter's empty view before
        // the adapter is attached to the list.
        recordAdapter = new InviteAdapter(0);
        recordAdapter.setEmptyView(emptyBinding.getRoot());
        binding.recyclerView.setAdapter(recordAdapter);
    }

    @Override
    public void initData() {
        // Uses the string range computed in initView.
        viewModel.loadPlanDetails(startDate, endDate);
    }

    @Override
    public void initListener() {
        binding.title.llBack.setOnClickListener(new SwitchClickListener(PlanStarDetailActivity.this, 14));
        binding.tvData.setOnClickListener(new ClickDispatcher(PlanStarDetailActivity.this, 13));
    }


    @Override
    public void observeResults() {
        viewModel.planDetailList.observe(this, new ActivityObserver(PlanStarDetailActivity.this, 5));
    }

    /**
     * With isReg true, the left tab gets the highlight color and a visible underline while the
     * right one is grayed out; false swaps them. INVISIBLE keeps the hidden line's space so the
     * layout does not shift. Context.getColor needs API 23 or later.
     */
    public static void switchTab(PlanStarDetailActivity activity, boolean isReg, TextView tvLeft, View vLeftLine, TextView tvRight, View vRightLine) {
        if (isReg) {
            tvLeft.setTextColor(activity.getColor(R.color.color317CFF));
            tvRight.setTextColor(activity.getColor(R.color.color333333));
            vLeftLine.setVisibility(View.VISIBLE);
            vRightLine.setVisibility(View.INVISIBLE);
        } else {
            tvLeft.setTextColor(activity.getColor(R.color.color333333));
            tvRight.setTextColor(activity.getColor(R.color.color317CFF));
            vLeftLine.setVisibility(View.INVISIBLE);
            vRightLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The activity argument is not used. A new SimpleDateFormat is built on each call, so no
     * formatter instance is shared between threads, and the default locale and time zone apply.
     */
    public static String formatDate(PlanStarDetailActivity activity, Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }
}
