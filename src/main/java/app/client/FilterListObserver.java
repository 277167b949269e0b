/*
 * Feeds ClientListFragment: mode 0 takes a Boolean plan-update event and refetches the plan
 * filters only on the plan tab; mode 1 and any other mode both pass a filter list to showFilters.
 */
package app.client;

import androidx.lifecycle.Observer;

import com.quick.business.base.BaseViewModel;

import java.util.List;

import com.quick.business.ui.client.viewmodel.ClientViewModel;
import viewmodel.PlanListObserver;

public final class FilterListObserver implements Observer {
    public final int mode;
    public final ClientListFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                // Unboxed, so the event must be non-null; false does nothing.
                Boolean refresh = (Boolean) o;
                // 计划筛选页收到计划更新时重新拉取计划列表
                if (refresh && fragment.filterType == 2) {
                    ClientViewModel viewModel = fragment.viewModel;
                    BaseViewModel.setSubscribe(viewModel.apiService.getPlanList(), new PlanListObserver(viewModel));
                }
                return;
            }
            case 1: {
                List data = (List) o;
                fragment.showFilters(data);
                return;
            }
            // Same handling as mode 1; the fragment uses this mode for planList.
            default: {
                List data = (List) o;
                fragment.showFilters(data);
                return;
            }
        }
    }

    public FilterListObserver(ClientListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
