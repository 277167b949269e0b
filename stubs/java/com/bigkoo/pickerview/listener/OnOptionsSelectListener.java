/*
 * Replaces Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview.listener); the
 * library is not served here. OptionsPickerView calls it on confirm with the index chosen on each
 * wheel.
 */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectListener {
    /**
     * The library's method, onOptionsSelect, also gets a third index and the view.
     */
    void onOptionsSelected(int option1Index, int option2Index);
}
