/*
 * Replaces Android-PickerView's CustomListener (com.bigkoo.pickerview.listener); the library is not
 * served here. TimePickerView hands it the picker's custom layout once, to find its views and set
 * their listeners.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
