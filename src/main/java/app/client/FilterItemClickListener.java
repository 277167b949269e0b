/*
 * Handles item taps for ClientListFragment. Mode 0 toggles a filter chip, joins the values of all
 * checked chips with commas into the current tab's filter string and reloads the client list from
 * page 1; any other mode opens the detail screen for the tapped client.
 */
package app.client;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.quick.business.ui.client.activity.ClientDetailActivity;
import com.quick.business.ui.client.bean.ClientBean;
import com.quick.business.ui.client.bean.FilterBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import adapter.FilterAdapter;

public final class FilterItemClickListener implements OnItemClickListener {
    public final int mode;
    public final ClientListFragment fragment;

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (mode) {
            case 0: {
                FilterAdapter filterAdapter = fragment.filterAdapter;
                FilterBean item = (FilterBean) filterAdapter.getItem(position);
                // The item must already be a key, which showFilters ensures by putting every chip
                // in as false; a missing key would unbox null.
                if (filterAdapter.checkedMap.get(item)) {
                    filterAdapter.checkedMap.put(item, false);
                } else {
                    filterAdapter.checkedMap.put(item, true);
                }
                // Redraws every chip so the toggled one shows its new state.
                filterAdapter.notifyDataSetChanged();

                List<String> values = new ArrayList<>();
                // Reads all checked chips, not just the tapped one, so the filter reflects the
                // whole selection.
                for (Map.Entry<FilterBean, Boolean> entry : fragment.filterAdapter.checkedMap.entrySet()) {
                    if (entry.getValue()) {
                        values.add("" + entry.getKey().getValue());
                    }
                }
                // Joins without a trailing comma: checked values 3 and 7 give "3,7", none gives an
                // empty string that loadClients leaves out of the query.
                StringBuilder sb = new StringBuilder();
                Iterator<String> iterator = values.iterator();
                if (iterator.hasNext()) {
                    sb.append(iterator.next());
                    while (iterator.hasNext()) {
                        sb.append(",").append(iterator.next());
                    }
                }
                String filter = sb.toString();
                // Only the string of the current tab changes; other tab types change nothing.
                switch (fragment.filterType) {
                    case 0:
                        fragment.labelFilter = filter;
                        break;
                    case 1:
                        fragment.scoreFilter = filter;
                        break;
                    case 2:
                        fragment.cityFilter = filter;
                        break;
                }
                // The old results are dropped because the filter changed.
                fragment.clients.clear();
                fragment.pageIndex = 1;
                fragment.loadClients(fragment.pageIndex);
                return;
            }
            default: {
                ClientBean.RecordsDTO dto = (ClientBean.RecordsDTO) fragment.clientAdapter.getItem(position);
                ClientDetailActivity.start(fragment.context, dto.getId());
                return;
            }
        }
    }

    public FilterItemClickListener(ClientListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
