/*
 * Android-PickerView's CustomListener (com.bigkoo.pickerview.listener), under the name the app's
 * code uses; the library is not served here. pickerview.DatePickerView hands it the picker's
 * custom layout once, to find its views and set their listeners.
 */
package picker.listener;

import android.view.View;

public interface ViewBinder {
    void bind(View v);
}
