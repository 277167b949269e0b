/*
 * Replaces XPopup's CenterPopupView (com.lxj.xpopup); the library is not served here. The content
 * from getImplLayoutId() sits in container u, centred, and is reachable as w in n().
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    /** Centred container of the content. */
    public FrameLayout u;

    /** The content inflated from getImplLayoutId(). */
    public View w;

    public CenterPopupView(Context context) {
        super(context);
        u = new FrameLayout(context);
        addView(u, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void initPopupContent() {
        w = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), u, false);
        u.addView(w);
    }

    @Override
    protected View getPopupContentView() {
        return u;
    }
}
