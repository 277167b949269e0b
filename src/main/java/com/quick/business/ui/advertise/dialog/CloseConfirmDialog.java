/*
 * Shows a centered popup with cancel and confirm buttons, where the confirm button's label ticks
 * down under a CountDownTimer. onCreate binds the inflated content, starts the timer and passes
 * each button's click to a listener object built with this dialog. Callers get the outcome through
 * the int callback of CloseConfirmListener.
 */
package com.quick.business.ui.advertise.dialog;

import app.ui.listener.SwitchClickListener;

import android.content.Context;
import android.os.CountDownTimer;

import preview.ClickDispatcher;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.quick.business.databinding.DialogCloseConfirmBinding;

public class CloseConfirmDialog extends CenterPopupView {

    public DialogCloseConfirmBinding binding;

    public CloseConfirmListener listener;

    /**
     * Kept as a field so the running countdown can still be reached after onCreate returns.
     */
    public CountDownTimer timer;

    public CloseConfirmDialog(Context context, CloseConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_close_confirm;
    }

    @Override
    public final void onCreate() {
        binding = DialogCloseConfirmBinding.bind(contentView);

        // Counts down three seconds on the confirm button, then enables it
        timer = new CountDownTimer(3_000L, 1000L) {
            @Override
            public void onTick(long l) {
                // Shows whole seconds left, truncated by integer division, so 2,400 ms remaining
                // reads as 2.
                binding.tvConfirm.setText("我知道了(" + (l / 1000L) + "S)");
            }

            @Override
            public void onFinish() {
                binding.tvConfirm.setEnabled(true);
                binding.tvConfirm.setText("我知道了");
            }
        }.start();

        binding.tvCancel.setOnClickListener(new SwitchClickListener(this, 4));

        binding.tvConfirm.setOnClickListener(new ClickDispatcher(this, 5));
    }

    public interface CloseConfirmListener {
        /**
         * Gets 1 when "don't remind me again" is ticked, else 0.
         */
        void onSelected(int checked);
    }
}
