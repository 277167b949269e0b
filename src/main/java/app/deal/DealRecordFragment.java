/*
 * Shows one tab of the wallet's deal records. initView reads the tab type and builds the adapter,
 * loadData starts the matching request, and observeViewModel watches the matching LiveData, whose
 * observer fills dealRecords and the adapter.
 */
package app.deal;

import android.os.Bundle;

import com.quick.business.base.BaseViewModel;
import com.quick.business.databinding.FragmentDealBinding;
import com.quick.business.databinding.LayoutEmptyBinding;
import com.quick.business.ui.mine.bean.DealRecordBean;

import java.util.ArrayList;
import java.util.List;

import app.advertise.plan2.ActivityObserver;
import app.advertise.plan2.LiveDataObserver;
import app.base.BaseFragment;
import app.viewmodel2.ConsumeRecordObserver;
import app.viewmodel2.RechargeRecordObserver;
import app.viewmodel2.WalletViewModel;

/**
 * One tab of the deal records, chosen by the "type" argument: 0 recharge records, 1 consumption
 * records. Each month of the answer becomes a header row followed by its entries; the recharge
 * rows are built by ActivityObserver's default case, the consumption rows by LiveDataObserver's.
 */
public class DealRecordFragment extends BaseFragment<FragmentDealBinding, WalletViewModel> {
    public int type;
    public List<DealRecordBean> dealRecords = new ArrayList<>();
    public DealRecordAdapter dealAdapter;

    @Override
    public final void initView() {
        Bundle arguments = getArguments();
        // Without arguments type stays 0, so the tab shows recharges.
        if (arguments != null) {
            type = arguments.getInt("type");
        }
        // The adapter is made after type is read because it keeps that type for the row wording.
        dealAdapter = new DealRecordAdapter(type);
        dealAdapter.setEmptyView(LayoutEmptyBinding.inflate(getLayoutInflater()).getRoot());
        binding.recyclerView.setAdapter(dealAdapter);
    }

    @Override
    public final void loadData() {
        // Emptied before each request, so a reload starts from an empty list rather than adding
        // new months after the old ones.
        dealRecords.clear();
        if (type == 0) {
            BaseViewModel.setSubscribe(viewModel.apiService.getRechargeRecords(), new RechargeRecordObserver(viewModel));
        } else {
            BaseViewModel.setSubscribe(viewModel.apiService.getConsumerRecords(), new ConsumeRecordObserver(viewModel));
        }
    }

    @Override
    public final void observeViewModel() {
        if (type == 0) {
            // 14 and 19 are handed to the observers as their case type, and each observer is tied
            // to this fragment's lifecycle.
            viewModel.rechargeRecords.observe(this, new ActivityObserver(this, 14));
        } else {
            viewModel.consumeRecords.observe(this, new LiveDataObserver(this, 19));
        }
    }
}
