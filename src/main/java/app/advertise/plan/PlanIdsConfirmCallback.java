/*
 * Sends a batch delete or freeze request for the plan ids taken from the adapter, once the user
 * confirms the popup that was given this callback. kind 0, used by PlanToolbarClickListener,
 * deletes; any other kind, such as PlanBatchClickListener's 1, freezes. Both paths join the ids
 * the same way and subscribe through the fragment's AdvertiseViewModel.
 */
package app.advertise.plan;

import com.quick.business.base.BaseViewModel;

import java.util.Iterator;
import java.util.List;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import advertise.viewmodel.AdvertiseViewModel;
import advertise.viewmodel.DataFlagObserver;
import advertise.viewmodel.ExtraFlagObserver;

public final class PlanIdsConfirmCallback implements OnConfirmListener {
    public final int kind;
    public final PostAdvertiseFragment fragment;
    /**
     * A raw list whose elements are cast to CharSequence while joining, so it must hold strings,
     * as getCheckedIds returns.
     */
    public final List ids;

    public PlanIdsConfirmCallback(PostAdvertiseFragment fragment, List ids, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.ids = ids;
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 0:
                PostAdvertiseFragment aFragment = fragment;
                Iterable aIds = ids;
                // join the ids with commas
                StringBuilder aBuilder = new StringBuilder();
                Iterator aIterator = aIds.iterator();
                // For ids "12" and "7" this yields "12,7"; a single id gets no comma.
                while (aIterator.hasNext()) {
                    aBuilder.append((CharSequence) aIterator.next());
                    if (aIterator.hasNext()) {
                        aBuilder.append((CharSequence) ",");
                    }
                }
                String aIdsString = aBuilder.toString();
                AdvertiseViewModel aViewModel = aFragment.viewModel;
                // The delete result goes to DataFlagObserver, while the freeze branch below uses
                // ExtraFlagObserver, so each outcome reaches its own observer.
                BaseViewModel.setSubscribe(aViewModel.apiService.deletePlan(aIdsString), new DataFlagObserver(aViewModel));
                break;
            default:
                aFragment = fragment;
                aIds = ids;
                aBuilder = new StringBuilder();
                aIterator = aIds.iterator();
                while (aIterator.hasNext()) {
                    aBuilder.append((CharSequence) aIterator.next());
                    if (aIterator.hasNext()) {
                        aBuilder.append((CharSequence) ",");
                    }
                }
                aIdsString = aBuilder.toString();
                aViewModel = aFragment.viewModel;
                BaseViewModel.setSubscribe(aViewModel.apiService.frozenPlan(aIdsString), new ExtraFlagObserver(aViewModel));
                break;
        }
    }
}
