package app.camera;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.base.BaseFragment;
import app.client.ClientListFragment;
import app.home.HomeFragment;
import app.home.MessageFragment;
import app.mine.AccountFragment;
import app.viewmodel2.InitiatePayObserver;
import app.viewmodel2.LoginResultObserver;
import app.viewmodel2.LoginViewModel;
import app.viewmodel2.WalletViewModel;

import callback.RefreshListener;
import camera.CameraRegistry;
import app.media.CryptoUtils;
import collect.CollectAdapter;
import media.MediaPickerAdapter;
import com.luck.picture.lib.PictureSelector;
import futures.FutureAdapter;
import futures.FutureAdapter.ErrorReporter;
import confirm.ConfirmListener;
import com.quick.business.utils.RequestBodies;
import notification.NotificationPermissionChecker;
import popup.support.PopupConfig;
import preview.PreviewPagerAdapter;
import preview.WeChatPreviewAdapter;
import span.ClickSpan;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.quick.business.utils.LoginChecker;
import app.util.SpUtils;
import com.contrarywind.listener.OnItemSelectedListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kuailaizhanye.ad.R;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PicturePreviewActivity;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.quick.business.base.BaseViewModel;
import com.quick.business.databinding.ActivityLoginBinding;
import com.quick.business.ui.advertise.dialog.PlanTimeDialog;
import com.quick.business.ui.client.activity.ClientDetailActivity;
import com.quick.business.ui.client.bean.ClientBean;
import com.quick.business.ui.home.activity.MessageCenterActivity;
import com.quick.business.ui.home.bean.MessageBean;
import com.quick.business.ui.login.activity.LoginActivity;
import com.quick.business.ui.login.dialog.PrivacyAgreementDialog;
import com.quick.business.ui.mine.activity.BalanceActivity;
import com.quick.business.ui.mine.activity.FeedBackActivity;
import com.quick.business.ui.mine.activity.MyCollectActivity;
import com.quick.business.ui.mine.activity.SettingActivity;
import com.quick.business.ui.mine.activity.WebViewActivity;
import com.quick.business.ui.mine.bean.RechargeBean;

import java.util.HashMap;
import java.util.List;

/**
 * One object serves many listener interfaces. The target is cast per callback, and type picks the
 * branch where an interface serves several screens. A target of the wrong class fails with
 * ClassCastException.
 */
public final class CallbackDispatcher implements FutureAdapter.Resolver, WeChatPreviewAdapter.ItemListener, OnItemSelectedListener, OnItemChildClickListener, RefreshListener, OnItemClickListener, ConfirmListener, ClickSpan.OnSpanClickListener, CollectAdapter.Listener, MediaPickerAdapter.OnItemClickListener {
    public final int type;
    public final Object target;

    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onSpanClick() {
        PrivacyAgreementDialog privacyAgreementDialog = (PrivacyAgreementDialog) target;
        // Nothing opens when the agreement URL is empty.
        if (!TextUtils.isEmpty(privacyAgreementDialog.privacyAgreementUrl)) {
            WebViewActivity.start(privacyAgreementDialog.context, "隐私协议", privacyAgreementDialog.privacyAgreementUrl);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (type == 14) {
            // 我的收藏：打开该客户详情
            MyCollectActivity myCollectActivity = (MyCollectActivity) target;
            ClientDetailActivity.start(myCollectActivity, myCollectActivity.collectAdapter.getItem(i).getId());
            return;
        }
        MessageFragment messageFragment = (MessageFragment) target;
        // The index is read only when the list is non-empty. An index past the end still throws.
        if (!messageFragment.messages.isEmpty()) {
            int id = ((MessageBean.RecordsDTO) messageFragment.messages.get(i)).getId();
            messageFragment.viewModel.markRead(id);
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Type 8 handles dialing from the client list. Every other type treats the target as
        // BalanceActivity, where only the recharge button starts a payment. The amount is sent as
        // a string under "rechargeMoney".
        switch (type) {
            default:
                BalanceActivity balanceActivity = (BalanceActivity) target;
                RechargeBean item = (RechargeBean) balanceActivity.rechargeAdapter.getItem(i);
                if (view.getId() == R.id.stv_rechange) {
                    WalletViewModel walletViewModel = balanceActivity.viewModel;
                    String str = item.getValue() + "";
                    HashMap hashMap = new HashMap();
                    hashMap.put("rechargeMoney", str);
                    BaseViewModel.setSubscribe(walletViewModel.apiService.initPay(RequestBodies.fromMap(hashMap)), new InitiatePayObserver(walletViewModel));
                    return;
                }
                return;
            case 8:
                ClientListFragment clientListFragment = (ClientListFragment) target;
                ClientBean.RecordsDTO client = (ClientBean.RecordsDTO) clientListFragment.clientAdapter.getItem(i);
                // Dials only for the dial icon and a non-empty phone number. The dial is recorded
                // after the call is started.
                if (view.getId() != R.id.iv_dial || TextUtils.isEmpty(client.getPhone())) {
                    return;
                }
                LoginChecker.call(clientListFragment.getContext(), client.getPhone());
                clientListFragment.viewModel.recordCall(client.getId());
                return;
        }
    }

    public final Object setCloseCallback(ErrorReporter errorReporter) {
        // Type 0 stores the reporter on the reader and every other type on the registry, each
        // under its own lock. The returned string names the operation.
        switch (type) {
            default:
                CameraRegistry cameraRegistry = (CameraRegistry) target;
                synchronized (cameraRegistry.lock) {
                    cameraRegistry.releaseCompleter = errorReporter;
                }
                return "CameraRepository-deinit";
            case 0:
                ProcessingImageReader reader = (ProcessingImageReader) target;
                synchronized (reader.lock) {
                    reader.completer = errorReporter;
                }
                return "ProcessingImageReader-close";
        }
    }

    @Override
    public final void onRefresh() {
        // Type 9 only opens the notification settings. Every other type cancels the account and
        // hands the result to the login observer.
        switch (type) {
            case 9:
                MessageCenterActivity messageCenterActivity = (MessageCenterActivity) target;
                int i = MessageCenterActivity.INITIAL_INDEX;
                LoginChecker.openNotificationSettings(messageCenterActivity);
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) target;
                int i2 = SettingActivity.DEFAULT_VALUE;
                LoginViewModel loginViewModel = (LoginViewModel) settingActivity.viewModel;
                BaseViewModel.setSubscribe(loginViewModel.apiService.cancelAccount(), new LoginResultObserver(loginViewModel));
                return;
        }
    }

    /**
     * Type 15: a picture of FeedBackActivity's grid was tapped; it opens full screen among the
     * chosen pictures.
     */
    @Override
    public final void onItemClick(View view, int i) {
        FeedBackActivity feedBackActivity = (FeedBackActivity) target;
        PictureSelector.create(feedBackActivity).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                .imageEngine(CryptoUtils.getInstance()).openExternalPreview(i, feedBackActivity.selectedImages);
    }

    /**
     * The confirm button of the popups built with this dispatcher: type 9 (MessageCenterActivity)
     * and type 17 (SettingActivity's cancel account) keep their actions in onRefresh.
     */
    @Override
    public final void onConfirm() {
        onRefresh();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Type 10 reloads the home screen. The page index is reset to 1 before loadList, so the
        // list starts again from the first page. A deferred task follows after 1500 ms.
        switch (type) {
            default:
                BaseFragment baseFragment = (AccountFragment) target;
                int i = AccountFragment.DEFAULT_VALUE;
                ((LoginViewModel) baseFragment.viewModel).fetchAgencyInfo();
                return;
            case 10:
                HomeFragment homeFragment = (HomeFragment) target;
                int i2 = HomeFragment.DEFAULT_VALUE;
                homeFragment.viewModel.loadAgencyInfo();
                homeFragment.showLoading();
                homeFragment.viewModel.loadScore(homeFragment.dateRange);
                homeFragment.pageIndex = 1;
                homeFragment.viewModel.loadPlans();
                new Handler().postDelayed(new UiTask(homeFragment, 8), 1500L);
                return;
        }
    }

    /**
     * Saves the agreement choice and syncs the checkbox. When checked, login continues only if
     * notifications are enabled. Otherwise a confirm popup asks to enable the notification
     * permission. When unchecked, nothing else happens.
     */
    public final void onAgreementChecked(boolean z) {
        LoginActivity loginActivity = (LoginActivity) target;
        int i = LoginActivity.DEFAULT_VALUE;
        SpUtils.putBoolean("login_agreement", z);
        ((ActivityLoginBinding) loginActivity.binding).shapeCheckBox.setChecked(z);
        if (z) {
            NotificationPermissionChecker notificationPermissionChecker = new NotificationPermissionChecker(loginActivity);
            if (notificationPermissionChecker.isEnabled()) {
                loginActivity.continueLogin();
                return;
            }
            PopupConfig popupConfig = new PopupConfig();
            ValueChangeListener valueChangeListener = new ValueChangeListener(loginActivity, 12);
            ConfirmPopupView confirmPopupView = new ConfirmPopupView(loginActivity, 0);
            confirmPopupView.D = "";
            confirmPopupView.E = "是否开启通知权限";
            confirmPopupView.F = null;
            confirmPopupView.G = null;
            confirmPopupView.H = null;
            confirmPopupView.x = null;
            confirmPopupView.y = valueChangeListener;
            confirmPopupView.L = false;
            confirmPopupView.a = popupConfig;
            confirmPopupView.r();
        }
    }

    @Override
    public final void onItemSelected(int i) {
        PlanTimeDialog planTimeDialog = (PlanTimeDialog) target;
        // Drops the "分" suffix so only the number remains, e.g. "30分" becomes "30".
        planTimeDialog.selectedMinute = ((String) planTimeDialog.minutes.get(i)).replace("分", "");
    }

    /**
     * Type 7, SelectAddressDialog: "close" needs nothing here (the dialog dismisses itself).
     */
    public final void callback(String action) {
        callback(action, null);
    }

    /**
     * Type 7, SelectAddressDialog: "province" writes the picked province, city and area, joined by
     * spaces, into ApplyEnterActivity's address and its address field.
     */
    public final void callback(String action, java.util.Map<String, ?> params) {
        if (type == 7 && "province".equals(action)) {
            com.quick.business.ui.certification.activity.ApplyEnterActivity activity = (com.quick.business.ui.certification.activity.ApplyEnterActivity) target;
            activity.address = params.get("province") + " " + params.get("city") + " " + params.get("area");
            activity.binding.tvSelectAddress.setText(activity.address);
        }
    }
}
