/*
 * Shows one client's details: loadData reads the id argument and asks ClientViewModel to load it,
 * and the result arrives through the clientDetail LiveData observed here.
 */
package app.client;

import android.os.Bundle;

import com.quick.business.databinding.FragmentDetailInfoBinding;

import app.advertise.plan2.LiveDataObserver;
import app.base.BaseFragment;
import com.quick.business.ui.client.viewmodel.ClientViewModel;

public class ClientDetailFragment extends BaseFragment<FragmentDetailInfoBinding, ClientViewModel> {
    public static final int defaultId = 0;

    @Override
    public final void initViews() {
    }

    @Override
    public final void observeViewModel() {
        viewModel.clientDetail.observe(this, new LiveDataObserver(this, 6));
    }

    @Override
    public final void loadData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt yields 0 when no id was put in the bundle.
            int id = arguments.getInt("id");
            viewModel.loadClientDetail(id);
        }
    }
}
