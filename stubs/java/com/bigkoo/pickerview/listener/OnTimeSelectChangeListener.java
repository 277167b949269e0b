/*
 * Replaces Android-PickerView's OnTimeSelectChangeListener (com.bigkoo.pickerview.listener); the
 * library is not served here. TimePickerView calls it each time its wheels come to rest; the date
 * on them is TimePickerView.wheel.getTime().
 */
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectChangeListener {
    /**
     * The library hands over the selected Date; this stub passes none.
     */
    void onTimeSelectChanged();
}
