/*
 * Replaces XPopup's BottomPopupView (com.lxj.xpopup); the library is not served here. The content
 * from getImplLayoutId() is child 0 of container bottomPopupContainer, which spans the bottom of
 * the screen.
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
    public FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        // The container is a plain FrameLayout, so the sheet cannot be dragged down to dismiss,
        // unlike XPopup, whose bottom container is a drag layout.
        bottomPopupContainer = new FrameLayout(context);
        addView(bottomPopupContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void initPopupContent() {
        bottomPopupContainer.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, false));
    }

    @Override
    protected View getPopupContentView() {
        return bottomPopupContainer;
    }
}
