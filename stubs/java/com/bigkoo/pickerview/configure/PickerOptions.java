/*
 * Replaces Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure); the library is not
 * served here. The settings an OptionsPickerView (TYPE_PICKER_OPTIONS) or a TimePickerView
 * (TYPE_PICKER_TIME) is built from. For the time picker, type: which of year, month, day, hour,
 * minute, second show; label*: the unit after each value; offset*: sideways text shift in pixels.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int pickerType;
    public Context context;

    // The options picker.
    public OnOptionsSelectListener selectListener;
    public String confirmText = "确定";
    public String cancelText = "取消";
    public int buttonColor = 0xFF057DFF;
    public int titleColor = 0xFF000000;
    public int titleBackgroundColor = 0xFFF5F5F5;
    public int wheelBackgroundColor = 0xFFFFFFFF;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;

    // The time picker.
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeChangeListener;
    public CustomListener customListener;
    /** Layout of the picker: it holds the wheels year, month, day, hour, min and second. */
    public int layoutRes;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic;
    /** In sp. */
    public int textSize = 18;
    public boolean[] type = {true, true, true, false, false, false};
    public String labelYear = "", labelMonth = "", labelDay = "", labelHour = "", labelMinute = "", labelSecond = "";
    public int offsetYear, offsetMonth, offsetDay, offsetHour, offsetMinute, offsetSecond;
    /** Only the centre row shows the label (this stand-in puts the label on every row either way). */
    public boolean centerLabel = true;
    public int visibleItemCount = 9;

    // Both.
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6F;

    /**
     * The library's constructor also picks its default options or time layout by type; here
     * layoutRes stays 0 until it is set.
     */
    public PickerOptions(int pickerType) {
        this.pickerType = pickerType;
    }
}
