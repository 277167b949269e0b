/*
 * Replaces XPopup's soft-keyboard helper KeyboardUtils (com.lxj.xpopup.util); the library is not
 * served here.
 */
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lxj.xpopup.core.BasePopupView;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** Shows the soft keyboard again for the popup's focused view, if it has one. */
    public static void showSoftInput(BasePopupView popupView) {
        View focused = popupView.findFocus();
        if (focused != null) {
            InputMethodManager manager = (InputMethodManager) popupView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Marks an object that follows a popup's keyboard state. */
    public interface OnSoftInputChangedListener {
    }
}
