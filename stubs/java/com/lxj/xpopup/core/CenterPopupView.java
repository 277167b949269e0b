/*
 * Replaces XPopup's CenterPopupView (com.lxj.xpopup); the library is not served here. The content
 * from getImplLayoutId() sits in container centerPopupContainer, centred, and is reachable as
 * contentView in onCreate().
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
    public FrameLayout centerPopupContainer;

    /** The content inflated from getImplLayoutId(). */
    public View contentView;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        addView(centerPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void initPopupContent() {
        contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(contentView);
    }

    @Override
    protected View getPopupContentView() {
        return centerPopupContainer;
    }
}
