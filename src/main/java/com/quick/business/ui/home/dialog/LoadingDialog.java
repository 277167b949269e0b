/*
 * Shows a centered popup whose image view plays an animated GIF, which Glide loads from gifUrl
 * when the popup is created.
 */
package com.quick.business.ui.home.dialog;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.quick.business.constant.AppConstant;
import com.quick.business.databinding.DialogLoadingBinding;

public class LoadingDialog extends CenterPopupView {
    public DialogLoadingBinding binding;
    /**
     * Read only in onCreate, so changing it afterwards affects only popups that have not been
     * created yet.
     */
    public String gifUrl = AppConstant.URL_GIF_LOADING;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public final void onCreate() {
        binding = DialogLoadingBinding.bind(contentView);
        Glide.with(this).asGif().load(gifUrl).into(binding.ivLoading);
    }
}
