/*
 * Android-PickerView's IPickerViewData (com.contrarywind.interfaces), under the obfuscated name the
 * app uses; the library is not served here. An item that gives WheelView its own text.
 */
package a4;

public interface a_2 {
    String getPickerViewText();
}
