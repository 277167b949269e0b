/*
 * Shows one customer's follow-up records as a paged list, with an add-record header and a masked
 * dial label. The base fragment's hooks share the fields below. readArguments takes the record id
 * and phone and asks for page 1. setupHeader builds the adapter and the header. bindListeners
 * wires the header, the dial button, pull-to-refresh and an event-bus refresh. observeViewModel
 * feeds results back in. bindListeners reads addRecordHeader, so setupHeader must run before it.
 */
package app.client;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.BaseBindingFragment;
import app.client.adapter.FollowUpAdapter;
import app.ui.listener.SwitchClickListener;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quick.business.constant.MyEvents;
import com.quick.business.databinding.FragmentFollowUpRecordBinding;
import com.quick.business.databinding.HeadAddRecordBinding;
import com.quick.business.ui.client.viewmodel.ClientViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import preview.ClickDispatcher;

/**
 * 跟进记录
 */
public class FollowUpRecordFragment extends BaseBindingFragment<FragmentFollowUpRecordBinding, ClientViewModel> {

    public FollowUpAdapter adapter;
    public int selectedIndex = -1;
    public HeadAddRecordBinding addRecordHeader;

    public int followUpId;
    /**
     * Page number sent with every load. Pull-to-refresh resets it to 1 and load-more adds one;
     * each request asks for pageSize (10) rows.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public String phoneNumber;

    @Override
    public final void readArguments() {
        // Without arguments no records are requested and the dial label keeps its layout text.
        if (arguments != null) {
            followUpId = arguments.getInt("id");
            viewModel.loadRecords(pageIndex, pageSize, followUpId);

            // 获取客户电话
            phoneNumber = arguments.getString("phone");
            TextView tvDial = binding.tvDial;
            // Only an 11-character number is masked: 13812345678 becomes 138****5678 (first three
            // characters, four stars, last four). Empty numbers and other lengths clear the label.
            if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
                tvDial.setText(phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, 11));
            } else {
                tvDial.setText("");
            }
        }
    }

    @Override
    public final void setupHeader() {
        ViewGroup parent = (ViewGroup) binding.recyclerView.getParent();

        // 支持ViewBinding写法添加头部
        LayoutInflater from = LayoutInflater.from(context);
        // Inflated against the list's parent only to get layout params; the view is attached
        // through the adapter, not the view tree.
        addRecordHeader = HeadAddRecordBinding.inflate(from, parent, false);

        adapter = new FollowUpAdapter();
        binding.recyclerView.setAdapter(adapter);

        // 把头部加入适配器的头部布局（纵向排列，加在末尾）
        View root = addRecordHeader.getRoot();
        // Index -1 appends this header after any existing ones, stacked vertically.
        adapter.addHeaderView(root, -1, LinearLayout.VERTICAL);
    }

    @Override
    public final void bindListeners() {
        // Reads addRecordHeader, which is null until setupHeader has run.
        addRecordHeader.tvAddRecord.setOnClickListener(new SwitchClickListener(this, 12));

        binding.btDial.setOnClickListener(new ClickDispatcher(this, 11));

        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over from the first page with the same record id.
                pageIndex = 1;
                viewModel.loadRecords(pageIndex, pageSize, followUpId);
            }

            @Override
            public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                viewModel.loadRecords(pageIndex, pageSize, followUpId);
            }
        });

        // 操作成功刷新数据
        LiveEventBus.get(MyEvents.UPDATE_FOLLOWUP_LIST, Boolean.class).observe(this, new FollowUpObserver(this, 1));
    }

    @Override
    public final void observeViewModel() {
        // The record list and the event-bus refresh use the same observer class, told apart by the
        // 0 and the 1 passed in.
        viewModel.followUpList.observe(this, new FollowUpObserver(this, 0));
        viewModel.addRecordResult.observe(this, ActivityFinishObserver.noOpInstance);
    }
}
