/*
 * Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener), under the name the
 * app's code uses; the library is not served here. OptionsPicker calls it on confirm with the
 * index chosen on each wheel.
 */
package picker;

public interface PickerSelectListener {
    void onOptionsSelected(int option1Index, int option2Index);
}
