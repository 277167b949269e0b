/*
 * Replaces Android-PickerView's OnItemSelectedListener (com.contrarywind.listener); the library is
 * not served here. WheelView calls it when the wheel comes to rest on an item.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
