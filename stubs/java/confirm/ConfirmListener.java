/*
 * XPopup's OnConfirmListener (com.lxj.xpopup.interfaces), under the name the app's code uses for
 * it; the library is not served here. ConfirmPopupView calls it when its confirm button is tapped.
 */
package confirm;

public interface ConfirmListener {
    void onConfirm();
}
