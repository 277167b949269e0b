/*
 * Moves a view pager to the clicked tab for three tab strips, with the mode code deciding how
 * owner is cast. Mode 0 serves the client detail tabs, mode 1 the message tabs, and any other
 * value the deal-record tabs. Only mode 0 can refuse the switch, and only mode 1 changes other
 * state.
 */
package app.ui.listeners;

import android.view.View;

import toast.ToastUtils;

import app.listener.DealRecordTitleAdapter;
import app.ui.messages.MessageTabAdapter;

public final class TabClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as Object and cast per mode, so an owner and mode that don't match throw
     * ClassCastException on the first click.
     */
    public final Object owner;
    public final int index;


    public TabClickListener(Object adapter, int index, int mode) {
        this.mode = mode;
        this.owner = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ClientTabNavigatorAdapter adapter = (ClientTabNavigatorAdapter) owner;
                int idx = index;
                // While infoAccessState is 0, a click only shows a toast and the page stays put.
                if (adapter.activity.infoAccessState == 0) {
                    ToastUtils.show("暂未开放");
                } else {
                    adapter.activity.binding.viewPager.setCurrentItem(idx);
                }

                return;
            case 1:
                MessageTabAdapter msgTabAdapter = (MessageTabAdapter) owner;
                int idx2 = index;
                msgTabAdapter.activity.binding.viewPager.setCurrentItem(idx2);
                // Tab 0 sets messageType to 2, tab 1 to 0, and tab 2 to 1. Any other index
                // leaves it unchanged, and it is set after the page switch.
                switch (idx2) {
                    case 0:
                        msgTabAdapter.activity.messageType = 2;
                        break;
                    case 1:
                        msgTabAdapter.activity.messageType = 0;
						break;
                    case 2:
                        // Case 2 falls through to an empty default, which has the same effect as a
                        // break.
                        msgTabAdapter.activity.messageType = 1;
                    default:
				}

                return;
            default:
                DealRecordTitleAdapter dealRecordTitleAdapter = (DealRecordTitleAdapter) owner;
                int idx3 = index;
                // Deal-record tabs switch pages with no access check and no other state change.
                dealRecordTitleAdapter.activity.binding.viewPager.setCurrentItem(idx3);
        }

    }
}
