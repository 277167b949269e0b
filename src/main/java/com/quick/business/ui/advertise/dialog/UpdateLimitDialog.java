/*
 * A center dialog whose layout the popup library inflates from getImplLayoutId. onCreate then
 * binds the views, writes the tip from limit and attaches handlers to cancel and confirm. The
 * limit and listener passed in are kept in public fields, which those handlers can reach through
 * the dialog passed to them.
 */
package com.quick.business.ui.advertise.dialog;

import app.ui.listener.SwitchClickListener;

import android.content.Context;

import preview.ClickDispatcher;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.quick.business.databinding.DialogUpdateLimitBinding;

/**
 * Centered dialog that shows the current limit and offers cancel and confirm.
 */
public class UpdateLimitDialog extends CenterPopupView {

    public DialogUpdateLimitBinding binding;

    public int limit;

    public UpdateLimitListener listener;

    public UpdateLimitDialog(Context context, int limit, UpdateLimitListener listener) {
        super(context);
        this.limit = limit;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_update_limit;
    }

    @Override
    public final void onCreate() {
        // Binds to the content view that is already inflated rather than inflating a new one.
        binding = DialogUpdateLimitBinding.bind(contentView);

        // With limit 50, the tip reads "您目前限量为50，重新输入的限量需要大于50(输入0为不限量)". This states the rule
        // that a new limit must exceed the current one, with 0 meaning no limit. No input is
        // checked here.
        binding.tvTips.setText("您目前限量为" + limit + "，重新输入的限量需要大于" + limit + "(输入0为不限量)");
        // Both handlers receive this dialog itself, so they can read limit and listener from its
        // fields.
        binding.tvCancel.setOnClickListener(new SwitchClickListener(this, 7));

        binding.tvConfirm.setOnClickListener(new ClickDispatcher(this, 7));
    }

    public interface UpdateLimitListener {
        /**
         * Gets the accepted new limit (0 means no limit).
         */
        void onSelected(int limit);
    }
}
