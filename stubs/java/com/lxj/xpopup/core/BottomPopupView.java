/*
 * Replaces XPopup's BottomPopupView (com.lxj.xpopup); the library is not served here. The content
 * from getImplLayoutId() is child 0 of container u, which spans the bottom of the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    /** Bottom container; its child 0 is the content. */
    public FrameLayout u;

    public BottomPopupView(Context context) {
        super(context);
        u = new FrameLayout(context);
        addView(u, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void initPopupContent() {
        u.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), u, false));
    }

    @Override
    protected View getPopupContentView() {
        return u;
    }
}
