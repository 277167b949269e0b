package com.quick.business.ui.home.dialog;

import app.ui.listener.SwitchClickListener;

import android.content.Context;

import preview.ClickDispatcher;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.quick.business.databinding.DialogLoginHelpBinding;

public class LoginHelpDialog extends CenterPopupView {
    public Context context;
    public DialogLoginHelpBinding binding;
    public String phone;

    /**
     * The constructor only stores the phone number and keeps the context. Click handling is
     * attached later in onCreate(), after binding to contentView.
     */
    public LoginHelpDialog(Context context, String phone) {
        super(context);
        this.context = context;
        this.phone = phone;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_login_help;
    }

    @Override
    public final void onCreate() {
        binding = DialogLoginHelpBinding.bind(contentView);
        binding.stvCancel.setOnClickListener(new ClickDispatcher(this, 16));
        binding.stvDial.setOnClickListener(new SwitchClickListener(this, 17));
    }
}
