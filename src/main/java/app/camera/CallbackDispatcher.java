/*
 * Routes callbacks from many listener interfaces to actions on one target object, and the type
 * code fixed at construction picks both the branch and the class that target is cast to. A type
 * paired with the wrong target class makes the cast throw ClassCastException. Some methods branch
 * on type, and each type that matches no case goes to that method's default branch. Other methods
 * cast target without looking at type. onConfirm reuses the no-argument onRefresh, so a popup's
 * confirm button runs the same action as that refresh branch.
 */
package app.camera;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.client.ClientListFragment;
import app.home.HomeFragment;
import app.home.MessageFragment;
import app.mine.AccountFragment;
import app.viewmodel2.InitiatePayObserver;
import app.viewmodel2.CancelAccountObserver;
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
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.quick.business.utils.RequestBodies;
import notification.NotificationPermissionChecker;
import popup.support.PopupConfig;
import preview.WeChatPreviewAdapter;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.quick.business.utils.LoginChecker;
import app.util.SpUtils;
import com.contrarywind.listener.OnItemSelectedListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.quick.business.base.BaseViewModel;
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

public final class CallbackDispatcher implements FutureAdapter.Resolver, WeChatPreviewAdapter.ItemListener, OnItemSelectedListener, OnItemChildClickListener, RefreshListener, OnItemClickListener, OnConfirmListener, OnClickableSpanListener, CollectAdapter.Listener, MediaPickerAdapter.OnItemClickListener {
    /**
     * Selects the case in each switch and so the class target must have; it is never changed after
     * construction.
     */
    public final int type;
    /**
     * The object every branch acts on; its runtime class must be the one the chosen branch casts
     * to.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onSpanClick() {
        // The cast does not depend on type, so any dispatcher whose onSpanClick is called must
        // wrap a PrivacyAgreementDialog.
        PrivacyAgreementDialog privacyAgreementDialog = (PrivacyAgreementDialog) target;
        // Nothing opens when the agreement URL is empty.
        if (!TextUtils.isEmpty(privacyAgreementDialog.privacyAgreementUrl)) {
            // Opens the agreement page in the dialog's own context, under a fixed page title.
            WebViewActivity.start(privacyAgreementDialog.context, "隐私协议", privacyAgreementDialog.privacyAgreementUrl);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only type 14 means the collection screen; any other type is treated as the message list.
        if (type == 14) {
            // 我的收藏：打开该客户详情
            MyCollectActivity myCollectActivity = (MyCollectActivity) target;
            // The tapped row's id is the client id that the detail screen is opened with.
            ClientDetailActivity.start(myCollectActivity, myCollectActivity.collectAdapter.getItem(position).getId());
            return;
        }
        MessageFragment messageFragment = (MessageFragment) target;
        // With an empty message list the tap does nothing; otherwise the record at that position
        // is cast and only marked read, and no screen is opened here.
        if (!messageFragment.messages.isEmpty()) {
            int id = ((MessageBean.RecordsDTO) messageFragment.messages.get(position)).getId();
            messageFragment.viewModel.markRead(id);
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Type 8 is the client list; the default branch covers every other type as the balance
        // screen's recharge list.
        switch (type) {
            default:
                BalanceActivity balanceActivity = (BalanceActivity) target;
                // The row is read before the view id is checked, so a tap on any child view casts
                // the row to RechargeBean.
                RechargeBean item = (RechargeBean) balanceActivity.rechargeAdapter.getItem(i);
                // Only the recharge button starts a payment; taps on other child views return
                // without doing anything.
                if (view.getId() == R.id.stv_rechange) {
                    WalletViewModel walletViewModel = balanceActivity.viewModel;
                    // Appending an empty string turns the value into text, so a value of 50 is
                    // sent as "50".
                    String str = item.getValue() + "";
                    HashMap hashMap = new HashMap();
                    hashMap.put("rechargeMoney", str);
                    // The request body holds the single key rechargeMoney, and InitiatePayObserver
                    // handles the result for the wallet view model.
                    BaseViewModel.setSubscribe(walletViewModel.apiService.initPay(RequestBodies.fromMap(hashMap)), new InitiatePayObserver(walletViewModel));
                    return;
                }
                return;
            case 8:
                ClientListFragment clientListFragment = (ClientListFragment) target;
                ClientBean.RecordsDTO client = clientListFragment.clientAdapter.getItem(i);
                // Acts only on the dial icon and only when the client has a phone number; an empty
                // or null number returns early.
                if (view.getId() != R.id.iv_dial || TextUtils.isEmpty(client.getPhone())) {
                    return;
                }
                // The call is placed first, and the call is then recorded against the same
                // client's id.
                LoginChecker.call(clientListFragment.getContext(), client.getPhone());
                clientListFragment.viewModel.recordCall(client.getId());
                return;
        }
    }

    public final Object attachCompleter(ErrorReporter completer) {
        // Type 0 stores the completer on the reader and every other type on the registry, each
        // under its own lock. The returned string names the operation.
        switch (type) {
            default:
                CameraRegistry cameraRegistry = (CameraRegistry) target;
                // The completer is written while holding the object's lock, so code that reads it
                // under the same lock sees the new value.
                synchronized (cameraRegistry.lock) {
                    cameraRegistry.releaseCompleter = completer;
                }
                return "CameraRepository-deinit";
            case 0:
                ProcessingImageReader reader = (ProcessingImageReader) target;
                synchronized (reader.lock) {
                    reader.completer = completer;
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
                LoginChecker.openNotificationSettings(messageCenterActivity);
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) target;
                LoginViewModel loginViewModel = settingActivity.viewModel;
                BaseViewModel.setSubscribe(loginViewModel.apiService.cancelAccount(), new CancelAccountObserver(loginViewModel));
                return;
        }
    }

    /**
     * Type 15: a picture of FeedBackActivity's grid was tapped; it opens full screen among the
     * chosen pictures.
     */
    @Override
    public final void onItemClick(View view, int position) {
        // position indexes into selectedImages, the same list that is passed to the preview, so
        // the tapped picture opens first.
        FeedBackActivity feedBackActivity = (FeedBackActivity) target;
        PictureSelector.create(feedBackActivity).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                .imageEngine(CryptoUtils.getInstance()).openExternalPreview(position, feedBackActivity.selectedImages);
    }

    /**
     * The confirm button of the popups built with this dispatcher: type 9 (MessageCenterActivity)
     * and type 17 (SettingActivity's cancel account) keep their actions in onRefresh.
     */
    @Override
    public final void onConfirm() {
        // Calls the no-argument onRefresh, not the RefreshLayout overload, so type 9 opens the
        // notification settings and any other type cancels the account.
        onRefresh();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Type 10 is the home page's pull-to-refresh; any other type reloads the account page.
        switch (type) {
            default:
                AccountFragment accountFragment = (AccountFragment) target;
                accountFragment.viewModel.fetchAgencyInfo();
                return;
            case 10:
                HomeFragment homeFragment = (HomeFragment) target;
                homeFragment.viewModel.loadAgencyInfo();
                // The loading indicator is shown before the score and plan requests start.
                homeFragment.showLoading();
                homeFragment.viewModel.loadScore(homeFragment.dateRange);
                // The page index is reset to 1 before loadPlans, so the plan list reloads from its
                // first page.
                homeFragment.pageIndex = 1;
                homeFragment.viewModel.loadPlans();
                // The no-argument Handler is bound to the calling thread's Looper, so the UiTask
                // with type 8 runs on that thread 1500 ms later.
                new Handler().postDelayed(new UiTask(homeFragment, 8), 1500L);
                return;
        }
    }

    /**
     * Saves the agreement choice and syncs the checkbox with it. When the box is checked, it
     * either continues the login or first asks about notification permission.
     */
    public final void onAgreementChecked(boolean checked) {
        LoginActivity loginActivity = (LoginActivity) target;
        // The choice is stored under the key login_agreement, both when it is set and when it is
        // cleared.
        SpUtils.putBoolean("login_agreement", checked);
        loginActivity.binding.shapeCheckBox.setChecked(checked);
        // Unchecking only saves false and clears the box; nothing else happens.
        if (checked) {
            NotificationPermissionChecker notificationPermissionChecker = new NotificationPermissionChecker(loginActivity);
            // If notifications are already enabled, login continues right away. Otherwise the
            // prompt below is shown, and continueLogin is not called on that path here.
            if (notificationPermissionChecker.isEnabled()) {
                loginActivity.continueLogin();
                return;
            }
            PopupConfig popupConfig = new PopupConfig();
            // The popup gets a ValueChangeListener built for the login activity with type 12,
            // together with a new default PopupConfig.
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
            confirmPopupView.show();
        }
    }

    @Override
    public final void onItemSelected(int index) {
        PlanTimeDialog planTimeDialog = (PlanTimeDialog) target;
        // Strips the "分" suffix from the picked entry, so "30分" is stored as the string "30".
        planTimeDialog.selectedMinute = ((String) planTimeDialog.minutes.get(index)).replace("分", "");
    }

    /**
     * Type 7, SelectAddressDialog: "close" needs nothing here (the dialog dismisses itself).
     */
    public final void callback(String action) {
        // Passing null is harmless because params is read only when the action is "province".
        callback(action, null);
    }

    /**
     * Type 7, SelectAddressDialog: "province" writes the picked province, city and area, joined by
     * spaces, into ApplyEnterActivity's address and its address field.
     */
    public final void callback(String action, java.util.Map<String, ?> params) {
        // Any other type or action is ignored, and that includes "close".
        if (type == 7 && "province".equals(action)) {
            com.quick.business.ui.certification.activity.ApplyEnterActivity activity = (com.quick.business.ui.certification.activity.ApplyEnterActivity) target;
            // The three values are joined with single spaces, so "A", "B" and "C" give "A B C"; a
            // missing key shows up as the text "null".
            activity.address = params.get("province") + " " + params.get("city") + " " + params.get("area");
            activity.binding.tvSelectAddress.setText(activity.address);
        }
    }
}
