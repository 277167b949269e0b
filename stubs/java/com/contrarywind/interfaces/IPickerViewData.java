/*
 * Replaces Android-PickerView's IPickerViewData (com.contrarywind.interfaces); the library is not
 * served here. An item that gives WheelView its own text.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
