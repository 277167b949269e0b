/*
 * Android-PickerView's PickerOptions for the time picker (com.bigkoo.pickerview.configure), under
 * the names the app's code uses; the library is not served here. The settings a
 * pickerview.DatePickerView is built from. type: which of year, month, day, hour, minute, second
 * show; label*: the unit after each value; offset*: sideways text shift in pixels.
 */
package pickeroptions;

import android.content.Context;

import java.util.Calendar;

import picker.listener.DataUpdater;
import picker.listener.HolderBinder;
import picker.listener.ViewBinder;

public class DatePickerOptions {
    public static final int TYPE_PICKER_TIME = 2;

    public final int pickerType;
    public Context context;
    public HolderBinder timeSelectListener;
    public DataUpdater timeChangeListener;
    public ViewBinder customListener;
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
    public float lineSpacingMultiplier = 1.6F;
    /** Only the centre row shows the label (this stand-in puts the label on every row either way). */
    public boolean centerLabel = true;
    public int dividerColor = 0xFFD5D5D5;
    public int visibleItemCount = 9;

    public DatePickerOptions(int pickerType) {
        this.pickerType = pickerType;
    }
}
