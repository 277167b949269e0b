package popup.support;

import com.lxj.xpopup.core.BasePopupView;

import util.PopupFocusHelper;

/**
 * Wraps a popup view so it can be passed where a focus-helper listener is expected.
 */
public final class PopupViewHolder implements PopupFocusHelper.Listener {
    public final BasePopupView popupView;

    public PopupViewHolder(BasePopupView popupView) {
        this.popupView = popupView;
    }

}
