/*
 * Replaces XPopup's InputConfirmPopupView (com.lxj.xpopup); the library is not served here. A
 * ConfirmPopupView whose text field I (et_input) is shown with hint F.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.kuailaizhanye.ad.R;

public class InputConfirmPopupView extends ConfirmPopupView {
    /** Static that app/camera/TaskRunnable reads (and ignores) before styling I. */
    public static int M;

    public EditText I;

    public InputConfirmPopupView(Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    /**
     * No listener receives the typed text on confirm, unlike XPopup, which passes it to an
     * input-confirm listener.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        I = contentView.findViewById(R.id.et_input);
        I.setVisibility(View.VISIBLE);
        I.setHint(F);
    }
}
