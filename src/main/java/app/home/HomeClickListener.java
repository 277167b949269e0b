/*
 * Handles the other half of the home screen's click targets, by clickType from
 * HomeFragment.bindListeners: 0 opens the message center, 1 and 2 pick the yesterday and month
 * data tabs, and any other value (3, the create-plan button) calls CreatePlanActivity.start with a
 * title and null as its last argument.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.kuailaizhanye.ad.R;
import com.quick.business.ui.advertise.activity.CreatePlanActivity;
import com.quick.business.ui.home.activity.MessageCenterActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final int clickType;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            /**
             * 点击切换数据标签-昨日
             */
            case 1:
                // Yesterday is range 1 and month is range 3, filling the gaps left by today (0)
                // and week (2) in HomeActionClickListener; the value stays in the fragment so
                // later reloads reuse it.
                fragment.dateRange = 1;
                fragment.resetTabStyles();
                fragment.setTabStyle(fragment.binding.stvDataYestoday, R.color.color317CFF, R.color.white);
                fragment.showLoading();
                fragment.viewModel.loadScore(fragment.dateRange);
                break;
            case 2:
                fragment.dateRange = 3;
                fragment.resetTabStyles();
                fragment.setTabStyle(fragment.binding.stvDataMonth, R.color.color317CFF, R.color.white);
                fragment.showLoading();
                fragment.viewModel.loadScore(fragment.dateRange);
                break;
            default:
                CreatePlanActivity.start(fragment.context, "新建计划", null);
                break;
            case 0:
                fragment.startActivity(new Intent(fragment.context, MessageCenterActivity.class));
                break;
        }
    }
}
