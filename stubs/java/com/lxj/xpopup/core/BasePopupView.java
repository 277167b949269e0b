/*
 * Replaces XPopup's BasePopupView (com.lxj.xpopup); the library is not served here. Only the
 * members the app calls: a (options), show(), dismiss(), onCreate(), getImplLayoutId(), plus
 * popupStatus, hasMoveUp and focusAndProcessBackPress(),
 * which popup.support.PopupDialog uses.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;

import popup.support.PopupConfig;
import popup.support.PopupDialog;

/**
 * A full-screen view hosted in a {@link PopupDialog}. Its content is inflated from
 * {@link #getImplLayoutId()} on the first show, then {@link #onCreate()} runs once.
 */
public abstract class BasePopupView extends FrameLayout {
    /**
     * In this stub, popupStatus is a plain int with only these two values, unlike XPopup, whose
     * PopupStatus enum also has the in-between Showing and Dismissing states used while animating.
     */
    public static final int STATUS_DISMISSED = 0;
    public static final int STATUS_SHOWING = 1;

    /** Options of this popup; a default PopupConfig is used when none was set before show(). */
    public PopupConfig a;

    /** STATUS_SHOWING while the dialog is up, STATUS_DISMISSED otherwise. */
    public int popupStatus = STATUS_DISMISSED;

    /** True when the content holds a text field, which gets the focus back with the window. */
    public boolean hasMoveUp;

    public PopupDialog dialog;

    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout of the popup's content; 0 means the subclass builds its content itself. */
    public int getImplLayoutId() {
        return 0;
    }

    /** onCreate: runs once, after the content view exists. */
    public void onCreate() {
    }

    /** Places the content (inflated from getImplLayoutId()) into this view. */
    protected abstract void initPopupContent();

    /** The part of the popup that counts as inside for touch-outside dismissal. */
    protected abstract View getPopupContentView();

    /** Shows the popup. */
    public void show() {
        if (popupStatus == STATUS_SHOWING || (getContext() instanceof Activity && ((Activity) getContext()).isFinishing())) {
            return;
        }
        if (a == null) {
            a = new PopupConfig();
        }
        if (!created) {
            initPopupContent();
            onCreate();
            created = true;
        }
        hasMoveUp = findEditText(this) != null;
        setBackgroundColor(Boolean.FALSE.equals(a.hasShadowBackground) ? 0 : XPopup.getShadowBgColor());
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = new PopupDialog(getContext());
        dialog.popupView = this;
        dialog.setCancelable(!Boolean.FALSE.equals(a.dismissOnBackPressed));
        final PopupDialog shown = dialog;
        // Back press or any other dismissal that did not come through dismiss().
        dialog.setOnDismissListener(d -> {
            if (dialog == shown) {
                popupStatus = STATUS_DISMISSED;
                dialog = null;
            }
        });
        popupStatus = STATUS_SHOWING;
        // In this stub the dialog appears at once with no show animation, unlike XPopup, which
        // animates the popup in.
        dialog.show();
    }

    /** Dismisses the popup. */
    public void dismiss() {
        // In this stub, dismissal is immediate with no dismiss animation, unlike XPopup, which
        // animates the popup out before it is removed.
        PopupDialog shown = dialog;
        if (shown != null) {
            dialog = null;
            popupStatus = STATUS_DISMISSED;
            if (shown.isShowing()) {
                shown.dismiss();
            }
        }
    }

    /** Gives the focus back to the content's first text field. */
    public void focusAndProcessBackPress() {
        EditText field = findEditText(this);
        if (field != null) {
            field.requestFocus();
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                EditText found = findEditText(group.getChildAt(index));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches the content did not take land here; a tap outside the content dismisses.
        if (event.getAction() == MotionEvent.ACTION_UP && a != null && !Boolean.FALSE.equals(a.dismissOnTouchOutside)) {
            Rect bounds = new Rect();
            View content = getPopupContentView();
            if (content == null || !content.getGlobalVisibleRect(bounds)
                    || !bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
                dismiss();
            }
        }
        return true;
    }
}
