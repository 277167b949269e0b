/*
 * Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener), under the name the
 * app's code uses; the library is not served here. pickerview.DatePickerView's i() (returnData)
 * hands it the date on the wheels; an implementer that needs it overrides onTimeSelect.
 */
package picker.listener;

import android.view.View;

import java.util.Date;

public interface HolderBinder {
    default void onTimeSelect(Date date, View v) {
    }
}
