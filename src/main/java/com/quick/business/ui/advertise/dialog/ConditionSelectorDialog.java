/*
 * Shows a bottom popup that lists string options under a title. The constructor stores the title
 * text, the list and an OptionSelectListener. onCreate binds the layout, fills an AddressAdapter
 * with the options and sends item taps to an ItemClickListener built from this dialog and that
 * adapter, so the tapped entry can be read from the adapter.
 */
package com.quick.business.ui.advertise.dialog;

import app.ui.listener.SwitchClickListener;

import android.content.Context;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.quick.business.databinding.DialogConditionSelectorBinding;

import address.AddressAdapter;

import java.util.ArrayList;
import java.util.List;

import selection.ItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.callback.OptionSelectListener;

public class ConditionSelectorDialog extends BottomPopupView {

    public DialogConditionSelectorBinding binding;

    public String condition;

    public List<String> options = new ArrayList<>();

    public static final int DEFAULT_INDEX = 0;

    public OptionSelectListener listener;

    public ConditionSelectorDialog(Context context, String condition, List<String> options, OptionSelectListener listener) {
        super(context);
        this.condition = condition;
        // Replaces the empty default list, so the list shown is the caller's own list.
        this.options = options;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_condition_selector;
    }

    @Override
    public final void onCreate() {
        // Binds to the first child of the bottom container, where the layout from getImplLayoutId
        // is placed.
        binding = DialogConditionSelectorBinding.bind(bottomPopupContainer.getChildAt(0));

        binding.ivClose.setOnClickListener(new SwitchClickListener(this, 5));

        binding.tvTitle.setText(condition);

        BaseQuickAdapter adapter = new AddressAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(options);
        adapter.setOnItemClickListener(new ItemClickListener(this, adapter));
    }
}
