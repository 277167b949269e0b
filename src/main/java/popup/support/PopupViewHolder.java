/*
 * Keeps a popup view, given at construction, inside a type that can be registered as a soft input
 * change listener.
 */
package popup.support;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;

public final class PopupViewHolder implements KeyboardUtils.OnSoftInputChangedListener {
    public final BasePopupView popupView;

    public PopupViewHolder(BasePopupView popupView) {
        this.popupView = popupView;
    }

}
