/*
 * Replaces XPopup's OnCancelListener (com.lxj.xpopup.interfaces); the library is not served here.
 * ConfirmPopupView calls it when its cancel button is tapped.
 */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
