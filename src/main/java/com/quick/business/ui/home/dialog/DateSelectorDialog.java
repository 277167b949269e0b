/*
 * Shows a bottom popup built from the date selector layout. When the popup is created, it binds
 * that layout and sends its cancel and confirm clicks to two dispatchers, which receive this
 * dialog along with the keys 15 and 16.
 */
package com.quick.business.ui.home.dialog;

import android.content.Context;

import app.ui.listener.SwitchClickListener;

import preview.ClickDispatcher;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.quick.business.databinding.DialogDateSelectorBinding;

public class DateSelectorDialog extends BottomPopupView {
    public static final int DEFAULT_VALUE = 0;
    public DialogDateSelectorBinding binding;

    public DateSelectorDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_date_selector;
    }

    @Override
    public final void onCreate() {
        // The layout is bound as the popup container's child at index DEFAULT_VALUE (0); binding
        // stays null until this runs.
        binding = DialogDateSelectorBinding.bind(bottomPopupContainer.getChildAt(DEFAULT_VALUE));
        binding.tvCancel.setOnClickListener(new ClickDispatcher(this, 15));
        binding.tvConfirm.setOnClickListener(new SwitchClickListener(this, 16));
    }
}
