/*
 * OnItemClickListener for the option list of ConditionSelectorDialog: it passes the tapped
 * position to the dialog's listener, then closes the dialog.
 */
package selection;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quick.business.ui.advertise.dialog.ConditionSelectorDialog;

/**
 * A tap on an option of ConditionSelectorDialog hands its index to the dialog's listener and
 * closes the dialog.
 */
public final class ItemClickListener implements OnItemClickListener {
    public final ConditionSelectorDialog dialog;
    public final BaseQuickAdapter adapter;

    public ItemClickListener(ConditionSelectorDialog dialog, BaseQuickAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // position is the adapter index of the tapped option; with no listener set, the tap still
        // closes the dialog.
        if (dialog.listener != null) {
            dialog.listener.onOptionSelected(position);
        }
        // Dismissal comes after the callback, so the listener runs while the dialog is still
        // showing.
        dialog.dismiss();
    }
}
