/*
 * Replaces Android-PickerView's TimePickerView (com.bigkoo.pickerview.view); the library is not
 * served here. Shows PickerOptions.layoutRes as a bottom sheet (an XPopup BottomPopupView), lets
 * customListener set it up, and drives its wheels through wheel. show() shows, returnData() hands
 * the date to timeSelectListener, dismiss() dismisses.
 */
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Calendar;
import java.util.Date;

import app.items.ItemSource;

public class TimePickerView {
    public final PickerOptions options;
    public final WheelTime wheel;
    private final View view;
    private final Sheet sheet;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        // Inflated against a FrameLayout so the layout's root keeps its size attributes.
        view = LayoutInflater.from(options.context).inflate(options.layoutRes, new FrameLayout(options.context), false);
        sheet = new Sheet(options, view);
        // The library inflates its own default layout with its own buttons when customListener is
        // null; this stub always inflates layoutRes, and customListener only gets the chance to
        // wire it up.
        if (options.customListener != null) {
            options.customListener.customLayout(view);
        }
        wheel = new WheelTime(view, options);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        wheel.setDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
    }

    /** Shows the picker. */
    public void show() {
        sheet.show();
    }

    /** Hands the date on the wheels to timeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            // The stub passes the sheet's root view here, while the library passes the view given
            // to show(View), which is null after a plain show().
            options.timeSelectListener.onTimeSelect(wheel.getTime(), view);
        }
    }

    /** Dismisses the picker. */
    public void dismiss() {
        sheet.dismiss();
    }

    /** The six wheels (those options.type hides are gone) and the date they show. */
    public static final class WheelTime {
        private final WheelView[] wheels = new WheelView[6];
        private final PickerOptions options;
        private final Calendar start;
        private final Calendar end;

        WheelTime(View view, PickerOptions options) {
            this.options = options;
            start = options.startDate != null ? options.startDate : year(1900);
            end = options.endDate != null ? options.endDate : year(2100);
            int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
            String[] labels = {options.labelYear, options.labelMonth, options.labelDay, options.labelHour, options.labelMinute, options.labelSecond};
            int[] offsets = {options.offsetYear, options.offsetMonth, options.offsetDay, options.offsetHour, options.offsetMinute, options.offsetSecond};
            int[][] ranges = {{start.get(Calendar.YEAR), end.get(Calendar.YEAR)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
            for (int i = 0; i < 6; i++) {
                WheelView wheel = view.findViewById(ids[i]);
                wheels[i] = wheel;
                wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
                wheel.setCyclic(options.cyclic);
                wheel.setTextSize(options.textSize);
                wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
                wheel.setDividerColor(options.dividerColor);
                wheel.setItemsVisibleCount(options.visibleItemCount);
                wheel.setTextXOffset(offsets[i]);
                wheel.setAdapter(numbers(ranges[i][0], ranges[i][1], labels[i]));
                final int column = i;
                wheel.setOnItemSelectedListener(index -> changed(column));
            }
        }

        private static Calendar year(int year) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, 0, 1);
            return calendar;
        }

        private static ItemSource<String> numbers(final int from, final int to, final String label) {
            return new ItemSource<String>() {
                @Override
                public String getItem(int index) {
                    return (from + index) + (label == null ? "" : label);
                }

                @Override
                public int size() {
                    return to - from + 1;
                }
            };
        }

        private void changed(int column) {
            if (column <= 1) {
                // The day wheel follows the month's length.
                int day = wheels[2].getCurrentItem();
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(start.get(Calendar.YEAR) + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
                wheels[2].setAdapter(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH), options.labelDay));
                wheels[2].setCurrentItem(day);
            }
            if (options.timeChangeListener != null) {
                options.timeChangeListener.onTimeSelectChanged();
            }
        }

        /** Puts the wheels on the date (month from 0), kept within startDate and endDate. */
        public void setDate(int year, int month, int day, int hour, int minute, int second) {
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(year, month, day, hour, minute, second);
            if (date.before(start)) {
                date.setTimeInMillis(start.getTimeInMillis());
            } else if (date.after(end)) {
                date.setTimeInMillis(end.getTimeInMillis());
            }
            wheels[0].setCurrentItem(date.get(Calendar.YEAR) - start.get(Calendar.YEAR));
            wheels[1].setCurrentItem(date.get(Calendar.MONTH));
            wheels[2].setAdapter(numbers(1, date.getActualMaximum(Calendar.DAY_OF_MONTH), options.labelDay));
            wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
            wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
            wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
            wheels[5].setCurrentItem(date.get(Calendar.SECOND));
        }

        /** The date on the wheels, kept within startDate and endDate. */
        public Date getTime() {
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(start.get(Calendar.YEAR) + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                    options.type[3] ? wheels[3].getCurrentItem() : 0, options.type[4] ? wheels[4].getCurrentItem() : 0,
                    options.type[5] ? wheels[5].getCurrentItem() : 0);
            if (date.before(start)) {
                return start.getTime();
            }
            return date.after(end) ? end.getTime() : date.getTime();
        }
    }

    /** The bottom sheet holding the picker's layout. */
    private static final class Sheet extends BottomPopupView {
        private final View content;

        Sheet(PickerOptions options, View content) {
            super(options.context);
            this.content = content;
        }

        @Override
        protected void initPopupContent() {
            bottomPopupContainer.addView(content);
        }
    }
}
