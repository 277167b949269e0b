/*
 * Reacts to LiveData and event-bus values for the home screen, with observerType set by
 * HomeFragment: 0 renders agency info, 1 renders the plan list, 2 reloads plans and score when a
 * plan-list update is true, and other values (3, message-count updates) reload agency info when
 * true. Each case casts the incoming Object to the type its source publishes, so an instance must
 * only be registered on a matching source.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quick.business.ui.certification.bean.AgencyParamsBean;
import com.quick.business.ui.home.bean.HomePlanBean;

import java.util.List;

/**
 * 监听器：监听数据改变
 */
public final class HomeDataObserver implements Observer {
    public final int observerType;
    public final HomeFragment fragment;

    public HomeDataObserver(HomeFragment fragment, int observerType) {
        this.observerType = observerType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (observerType) {
            case 2:
                Boolean refresh = (Boolean) t;
                if (refresh) {
                    // pageIndex goes back to 1 before loadPlans so the plan-list observer shows
                    // only the first page of the fresh list.
                    fragment.pageIndex = 1;
                    fragment.viewModel.loadPlans();
                    fragment.showLoading();
                    fragment.viewModel.loadScore(fragment.dateRange);
                }
                break;
            case 1:
                List<HomePlanBean> plans = (List<HomePlanBean>) t;

                if (plans != null && !plans.isEmpty()) {
                    fragment.binding.sllNoPlan.setVisibility(View.GONE);
                    fragment.binding.sllDataImportant.setVisibility(View.VISIBLE);
                    fragment.binding.sllDataPlan.setVisibility(View.VISIBLE);


                    fragment.planList = plans;
                    // Ceiling division: 12 plans at pageSize 5 give 12/5 = 2, plus 1 for the
                    // remainder, so pageCount is 3.
                    int page = fragment.planList.size() / fragment.pageSize;
                    if (fragment.planList.size() % fragment.pageSize > 0) {
                        page = page + 1;
                    }
                    fragment.pageCount = page;
                    fragment.showPage(fragment.pageIndex);
                } else {
                    // 无计划
                    fragment.binding.sllNoPlan.setVisibility(View.VISIBLE);
                    fragment.binding.sllDataImportant.setVisibility(View.GONE);
                    fragment.binding.sllDataPlan.setVisibility(View.GONE);
                }

                break;
            default:
                Boolean update = (Boolean) t;
                if (update) {
                    fragment.viewModel.loadAgencyInfo();
                }
                break;
            case 0:
                AgencyParamsBean bean = (AgencyParamsBean) t;
                // 代理信息
                if(bean != null){
                    // 余额
                    fragment.binding.stvBalance.setText("" + bean.surplusMoney);
                    // The badge is hidden at zero unread; above 99 it shows "99+", so 150 displays
                    // as 99+ while 7 displays as 7.
                    fragment.binding.tvMsgCount.setVisibility(bean.unreadCount == 0 ? View.GONE : View.VISIBLE);
                    int msgCount = bean.unreadCount;
                    fragment.binding.tvMsgCount.setText(msgCount > 99 ? "99+" : (bean.unreadCount + ""));
                }
                break;
        }
    }
}
