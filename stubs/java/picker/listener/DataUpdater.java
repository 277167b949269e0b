/*
 * Android-PickerView's OnTimeSelectChangeListener (com.bigkoo.pickerview.listener), under the name
 * the app's code uses; the library is not served here. pickerview.DatePickerView calls it each
 * time its wheels come to rest; the date on them is DatePickerView.wheel.getTime().
 */
package picker.listener;

public interface DataUpdater {
    void update();
}
