/*
 * Message list fragment for one message type, read from the "type" argument that newInstance
 * stores: 0 system, 1 rebate, 2 client. It creates only the adapter for that type, pages through
 * the server list with requestMessages, and relies on MessageObserver to append each page to the
 * shared messages list and refill that adapter. Pull-to-refresh and the all-message bus event both
 * clear messages and restart at page 1, while load-more asks for the next page.
 */
package app.home;

import android.os.Bundle;

import adapter.SystemMessageAdapter;
import adapter.ClientMessageAdapter;
import adapter.RebateMessageAdapter;
import app.advertise.plan2.LiveDataObserver;
import app.base.BaseFragment;
import app.camera.CallbackDispatcher;
import app.viewmodel.MessageViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quick.business.base.BaseViewModel;
import com.quick.business.constant.MyEvents;
import com.quick.business.databinding.FragmentMessageBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 消息列表
 */
public class MessageFragment extends BaseFragment<FragmentMessageBinding, MessageViewModel> {

    public int type;

    public ArrayList messages = new ArrayList<>();

    public int pageIndex = 1;
    public int pageSize = 10;

    public SystemMessageAdapter systemMessageAdapter;
    public RebateMessageAdapter rebateMessageAdapter;
    public ClientMessageAdapter clientMessageAdapter;


    @Override
    public final void initView() {
        Bundle arguments = getArguments();
        // Without arguments, type stays 0, so the fragment acts as the system-message list.
        if (arguments != null) {
            type = arguments.getInt("type");
        }

        // Only the adapter for this type is created; the other two stay null, and MessageObserver
        // picks its adapter by the same type value.
        switch (type) {
            case 2:
                clientMessageAdapter = new ClientMessageAdapter();
                binding.rvMessage.setAdapter(clientMessageAdapter);
                clientMessageAdapter.setOnItemClickListener(new MessageItemClickListener(this, 1));
                break;
            case 1:
                rebateMessageAdapter = new RebateMessageAdapter();
                binding.rvMessage.setAdapter(rebateMessageAdapter);
                // Rebate items go to CallbackDispatcher with code 11 instead of
                // MessageItemClickListener.
                rebateMessageAdapter.setOnItemClickListener(new CallbackDispatcher(this, 11));
                break;
            case 0:
                systemMessageAdapter = new SystemMessageAdapter();
                binding.rvMessage.setAdapter(systemMessageAdapter);
                systemMessageAdapter.setOnItemClickListener(new MessageItemClickListener(this, 0));
                break;
        }
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The accumulated list is emptied before page 1 is requested, since each result
                // page is appended to it.
                messages.clear();
                pageIndex = 1;
                requestMessages(1, pageSize, type);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is incremented before the request, so after page 1 the next call asks
                // for page 2.
                requestMessages(++pageIndex, pageSize, type);
            }
        });

        LiveEventBus.get(MyEvents.UPDATE_ALL_MESSAGE, Integer.class).observe(this, new MessageObserver(this, 1));


        requestMessages(pageIndex, pageSize, type);


    }

    public static MessageFragment newInstance(int param1) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putInt("type", param1);

        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 请求服务
     * @param pageIdx 页号
     * @param pageSize 页大小
     * @param msgType 消息类型
     */
    public final void requestMessages(int pageIdx, int pageSize, int msgType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIdx", pageIdx);
        map.put("pageSize", pageSize);
        map.put("type", msgType);
        // The response is handed to app.viewmodel.MessageObserver, a different class from this
        // package's MessageObserver, which renders messageResult.
        BaseViewModel.setSubscribe(viewModel.apiService.getMessageList(map), new app.viewmodel.MessageObserver(viewModel));
    }

    @Override
    public final void observeViewModel() {

        // 消息
        viewModel.messageResult.observe(this, new MessageObserver(this, 0));
        viewModel.singleReadResult.observe(this, new LiveDataObserver(this, 8));
    }
}
