/*
 * Replaces XPopup's OnConfirmListener (com.lxj.xpopup.interfaces); the library is not served here. ConfirmPopupView calls it when its confirm button is tapped.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
