/*
 * Turns a tap on an account tab entry into the action picked by the clickType set when
 * AccountFragment attaches the listener. Most entries start an activity from the fragment's
 * context. The client entry posts a bus event and leaves the tab switch to whoever observes it.
 * The customer service entry starts a request, and its result reaches the fragment through the
 * view model's customerPhone.
 */
package app.mine;

import android.content.Intent;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quick.business.base.BaseViewModel;
import com.quick.business.constant.MyEvents;
import com.quick.business.ui.mine.activity.BalanceActivity;
import com.quick.business.ui.mine.activity.FeedBackActivity;
import com.quick.business.ui.mine.activity.InviteFriendActivity;
import com.quick.business.ui.mine.activity.MerchantCertificationActivity;
import com.quick.business.ui.mine.activity.ModifyProductActivity;
import com.quick.business.ui.mine.activity.MyCollectActivity;
import com.quick.business.ui.mine.activity.MyPhoneActivity;
import com.quick.business.ui.mine.activity.SettingActivity;

import app.viewmodel2.CustomerPhoneObserver;

/**
 * The account tab's entries. clickType 1 asks MainActivity to switch to the client tab, 9 asks the
 * server for the customer service number (AccountObserver kind 1 dials it), the others open their
 * screen.
 */
public final class AccountClickListener implements View.OnClickListener {
    public final AccountFragment fragment;
    public final int clickType;

    public AccountClickListener(AccountFragment fragment, int clickType) {
        this.fragment = fragment;
        this.clickType = clickType;
    }

    @Override
    public final void onClick(View view) {
        // Only the cases that break out set this; the cases that act on their own return before
        // startActivity.
        Class<?> screen;
        switch (clickType) {
            case 0:
                screen = BalanceActivity.class;
                break;
            case 1:
                // Posts true and returns, so nothing starts here; the switch happens wherever
                // SWITCH_CLIENT_MANAGE is observed.
                LiveEventBus.get(MyEvents.SWITCH_CLIENT_MANAGE).post(true);
                return;
            case 2:
                screen = MyCollectActivity.class;
                break;
            case 3:
                screen = MyPhoneActivity.class;
                break;
            case 4:
                screen = MerchantCertificationActivity.class;
                break;
            case 5:
                screen = ModifyProductActivity.class;
                break;
            case 6:
                screen = FeedBackActivity.class;
                break;
            case 7:
                screen = InviteFriendActivity.class;
                break;
            case 8:
                screen = SettingActivity.class;
                break;
            default:
                // Reached for 9 and also for any value outside 0 to 8, so an unknown clickType
                // asks for the customer number instead of opening a screen.
                BaseViewModel.setSubscribe(fragment.viewModel.apiService.getCustomer(), new CustomerPhoneObserver(fragment.viewModel));
                return;
        }
        fragment.startActivity(new Intent(fragment.context, screen));
    }
}
