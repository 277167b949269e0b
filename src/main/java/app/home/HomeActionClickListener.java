/*
 * Handles half of the home screen's click targets, with clickType set in
 * HomeFragment.bindListeners: 0 opens the invite screen, 1 and 2 pick the today and week data
 * tabs, 3 opens plan star details, and any other value reveals one more page of plans.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.kuailaizhanye.ad.R;
import com.quick.business.ui.home.activity.PlanStarDetailActivity;
import com.quick.business.ui.mine.activity.InviteFriendActivity;

/**
 * 点击事件
 */
public final class HomeActionClickListener implements View.OnClickListener {
    public final int clickType;
    public final HomeFragment fragment;

    public HomeActionClickListener(HomeFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {

        switch (clickType) {
            case 1:
                fragment.dateRange = 0;
                // All four tabs are reset before this one is highlighted, so only one tab looks
                // selected.
                fragment.resetTabStyles();
                fragment.setTabStyle(fragment.binding.stvDataToday, R.color.color317CFF, R.color.white);
                fragment.showLoading();
                fragment.viewModel.loadScore(fragment.dateRange);
                break;
            case 2:
                fragment.dateRange = 2;
                fragment.resetTabStyles();
                fragment.setTabStyle(fragment.binding.stvDataWeek, R.color.color317CFF, R.color.white);
                fragment.showLoading();
                fragment.viewModel.loadScore(fragment.dateRange);
                break;
            case 3:
                fragment.startActivity(new Intent(fragment.context, PlanStarDetailActivity.class));
                break;

            default:
                // clickType 4, the load-more button, lands here; pre-incrementing pageIndex turns
                // page 1 into 2, so showPage lists up to 10 plans at the default pageSize of 5.
                fragment.showPage(++fragment.pageIndex);
                break;
            // 点击我要邀请
            case 0:
                fragment.startActivity(new Intent(fragment.context, InviteFriendActivity.class));
                break;

        }

    }

}
