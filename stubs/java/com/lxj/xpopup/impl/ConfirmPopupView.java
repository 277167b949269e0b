/*
 * Replaces XPopup's ConfirmPopupView (com.lxj.xpopup); the library is not served here. Fields under
 * the names the app sets: D title, E content, F hint, G cancel text, H confirm text, x cancel
 * listener, y confirm listener, L hide cancel. A custom layout needs the ids tv_title, tv_content,
 * tv_cancel and tv_confirm; layout id 0 uses the default _xpopup_confirm.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public CharSequence D, E, F, G, H;
    public OnCancelListener x;
    public OnConfirmListener y;
    public boolean L;

    public final int bindLayoutId;
    public TextView tvTitle, tvContent, tvCancel, tvConfirm;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    public int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout._xpopup_confirm;
    }

    @Override
    public void onCreate() {
        tvTitle = contentView.findViewById(R.id.tv_title);
        tvContent = contentView.findViewById(R.id.tv_content);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvConfirm = contentView.findViewById(R.id.tv_confirm);
        // An empty title or content hides its view; empty button texts keep the layout's.
        showOrHide(tvTitle, D);
        showOrHide(tvContent, E);
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(G)) {
                tvCancel.setText(G);
            }
            tvCancel.setVisibility(L ? View.GONE : View.VISIBLE);
            tvCancel.setOnClickListener(v -> {
                if (x != null) {
                    x.onCancel();
                }
                autoDismiss();
            });
        }
        if (tvConfirm != null) {
            if (!TextUtils.isEmpty(H)) {
                tvConfirm.setText(H);
            }
            tvConfirm.setOnClickListener(v -> {
                if (y != null) {
                    y.onConfirm();
                }
                autoDismiss();
            });
        }
    }

    private static void showOrHide(TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    private void autoDismiss() {
        if (a == null || !Boolean.FALSE.equals(a.autoDismiss)) {
            dismiss();
        }
    }
}
