/*
 * Builds the account tab through BaseFragment's hooks. bindListeners gives each entry its own
 * AccountClickListener, told apart by clickType, and also attaches the refresh and bus listeners.
 * loadData starts the agency info request, and observeViewModel sends agencyParams and
 * customerPhone to AccountObserver. Every path that changes the figures ends in
 * viewModel.fetchAgencyInfo, and its result arrives on agencyParams, so the figures are written in
 * only one place.
 */
package app.mine;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quick.business.constant.MyEvents;
import com.quick.business.databinding.FragmentMineBinding;

import app.base.BaseFragment;
import app.camera.CallbackDispatcher;
import app.viewmodel2.LoginViewModel;

/**
 * 我的：机构名称、余额、客户数、收藏数、手机号，下拉刷新，各功能入口和客服
 */
public class AccountFragment extends BaseFragment<FragmentMineBinding, LoginViewModel> {
    @Override
    public final void initView() {
        statusBar.titleBar(binding.flTitle).init();
    }

    @Override
    public final void bindListeners() {
        // clickType: 0 余额, 1 客户, 2 收藏, 3 手机号, 4 商户认证, 5 修改产品, 6 问题反馈, 7 邀请好友,
        // 8 设置, 9 客服
        binding.llBalance.setOnClickListener(new AccountClickListener(this, 0));
        binding.llClient.setOnClickListener(new AccountClickListener(this, 1));
        binding.llCollect.setOnClickListener(new AccountClickListener(this, 2));
        binding.llPhone.setOnClickListener(new AccountClickListener(this, 3));
        binding.btnCA.setOnClickListener(new AccountClickListener(this, 4));
        binding.btnModify.setOnClickListener(new AccountClickListener(this, 5));
        binding.btnFeedback.setOnClickListener(new AccountClickListener(this, 6));
        binding.btnInvite.setOnClickListener(new AccountClickListener(this, 7));
        binding.btnSetting.setOnClickListener(new AccountClickListener(this, 8));
        binding.btnService.setOnClickListener(new AccountClickListener(this, 9));
        // 下拉刷新重新获取机构信息
        binding.smartRefresh.setOnRefreshListener(new CallbackDispatcher(this, 11));

        // 收藏数、余额变化后重新获取机构信息
        LiveEventBus.get(MyEvents.UPDATE_COLLECT_COUNT, Boolean.class).observe(this, new AccountObserver(this, 2));
        // Both events use kind 2, which reloads only when the posted value is true.
        LiveEventBus.get(MyEvents.UPDATE_USER_INFO, Boolean.class).observe(this, new AccountObserver(this, 2));
    }

    @Override
    public final void loadData() {
        viewModel.fetchAgencyInfo();
    }

    @Override
    public final void observeViewModel() {
        // Kind 0 ends the pull-to-refresh on every delivery, so the first load and each refresh
        // both stop the spinner.
        viewModel.agencyParams.observe(this, new AccountObserver(this, 0));
        // 客服电话
        viewModel.customerPhone.observe(this, new AccountObserver(this, 1));
    }
}
