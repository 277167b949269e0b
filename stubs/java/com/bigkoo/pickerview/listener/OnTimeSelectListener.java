/*
 * Replaces Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener); the library
 * is not served here. TimePickerView.returnData() hands it the date on the wheels; an implementer
 * that needs it overrides onTimeSelect.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /**
     * The library declares this without a body; here it defaults to doing nothing.
     */
    default void onTimeSelect(Date date, View v) {
    }
}
