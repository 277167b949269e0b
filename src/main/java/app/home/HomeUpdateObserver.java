/*
 * Reacts to star-score results and account events for the home screen, with observerType set by
 * HomeFragment: 0 renders scores and statistics, 1 reloads agency info when a user-info update is
 * true, and other values (2, all-message updates) reload agency info whatever the value.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;

import listener.SortComparators;

import com.quick.business.ui.home.bean.HomeStarBean;

import java.util.Collections;
import java.util.List;

/**
 * 监听器：监听界面UI更新
 */
public final class HomeUpdateObserver implements Observer {
    public final int observerType;
    public final HomeFragment fragment;

    public HomeUpdateObserver(HomeFragment fragment, int observerType) {
        this.observerType = observerType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (observerType) {
            case 1:
                // 成功则初始化代理信息
                Boolean certification = (Boolean) t;
                if (certification) {
                    fragment.viewModel.loadAgencyInfo();
                }
                break;
            default:
                fragment.viewModel.loadAgencyInfo();
                break;
            case 0:
                HomeStarBean starBean = (HomeStarBean) t;
                // The loading view is swapped back for the star data before the null check, so a
                // null result still ends the loading state started by showLoading.
                fragment.binding.ivLoading.setVisibility(View.GONE);
                fragment.binding.llStarData.setVisibility(View.VISIBLE);
                if (starBean != null) {

                    // 统计数据
                    HomeStarBean.UserStatisticsDtoDTO statistics = starBean.getUserStatisticsDto();
                    if (statistics != null) {
                        fragment.binding.tvUserAmount.setText("" + statistics.getApplyCount());
                        // Each compare value is shown through setRangeText, which supplies the
                        // sign, color and arrow.
                        fragment.setRangeText(fragment.binding.tvUserRange,statistics.getApplyCompare());
                        fragment.binding.tvPhoneAmount.setText("" + statistics.getCallCount());
                        fragment.setRangeText(fragment.binding.tvPhoneRange,statistics.getCallCompare());
                    }

                    // 评分
                    List scoreList = starBean.getScoreStatisticsDtoList();
                    // The score list from the bean is sorted in place with scoreSort before the
                    // adapter receives it.
                    Collections.sort(scoreList, SortComparators.scoreSort);
                    fragment.starRatingAdapter.setList(scoreList);
                }
                break;
        }
    }
}
