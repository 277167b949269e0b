/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores a target object and an integer type. onClick switches on that type, casts the target to
 * the matching dialog, activity, fragment, adapter or view holder, and runs that screen's action.
 * The actions close a dialog, finish an activity, check input and pass it to a listener, start
 * another activity, or send a request through a view model with BaseViewModel.setSubscribe and an
 * observer built from that view model. Both fields are final, so each instance stays bound to one
 * action; PreviewPagerAdapter creates one with type 0 for its long-image view.
 */
package preview;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kuailaizhanye.ad.R;
import com.luck.picture.lib.PicturePreviewActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.ui.advertise.activity.StarDetailActivity;
import com.quick.business.ui.advertise.dialog.CloseConfirmDialog;
import com.quick.business.ui.advertise.dialog.PlanTimeDialog;
import com.quick.business.ui.advertise.dialog.UpdateLimitDialog;
import com.quick.business.ui.certification.dialog.SelectAddressDialog;
import com.quick.business.ui.client.activity.ClientDetailActivity;
import com.quick.business.ui.home.activity.MessageCenterActivity;
import com.quick.business.ui.home.activity.PlanStarDetailActivity;
import com.quick.business.ui.home.dialog.DateSelectorDialog;
import com.quick.business.ui.home.dialog.LoginHelpDialog;
import com.quick.business.ui.login.activity.VerificationActivity;
import com.quick.business.ui.login.dialog.PrivacyAgreementDialog;
import com.quick.business.ui.mine.activity.BalanceActivity;
import com.quick.business.ui.mine.activity.ChangePhoneActivity;
import com.quick.business.ui.mine.activity.CompanyInfoActivity;
import com.quick.business.ui.mine.activity.DealRecordActivity;
import com.quick.business.ui.mine.activity.FeedBackActivity;
import com.quick.business.ui.mine.activity.InviteFriendActivity;
import com.quick.business.ui.mine.activity.MyCollectActivity;
import com.quick.business.ui.mine.activity.MyPhoneActivity;
import com.quick.business.ui.mine.activity.VerifyPhoneActivity;
import com.quick.business.ui.mine.activity.WebViewActivity;

import app.advertise.plan.PlanLimitCallback;
import app.camera.CallbackDispatcher;
import com.quick.business.ui.client.viewmodel.ClientViewModel;
import app.client.ClientListFragment;
import app.client.CollectObserver;
import app.client.FollowUpRecordFragment;
import app.dialog.SimpleDialog;
import app.ui.messages.DateRangeBinder;
import com.quick.business.utils.DensityUtils;
import app.util.LoadingHelper;
import app.util.LogUtil;
import com.quick.business.utils.LoginChecker;
import com.quick.business.utils.RequestBodies;
import toast.ToastUtils;
import app.viewmodel.MarkAllReadObserver;
import app.viewmodel.MessageViewModel;
import app.viewmodel2.ImageUploadViewModel;
import app.viewmodel2.MyPhoneViewModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One click listener shared by many screens. type picks the branch, and target must be the
 * instance that branch casts to, or the click throws ClassCastException. Type 1 and any type
 * outside 0 to 25 fall to the default branch, which expects a WebViewActivity.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; it is fixed at construction and never checked against
     * the target's class.
     */
    public final int type;
    /**
     * The object the chosen branch casts and acts on; its runtime class must match what that
     * type's case expects.
     */
    public final Object target;

    /**
     * Takes the target first and the type second; a mismatched pair is not caught here and only
     * fails when the view is clicked.
     */
    public ClickDispatcher(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Type 0: the preview adapter's listener is treated as the picture preview
                // activity, so a tap on the long image acts like pressing back; with no listener
                // the click does nothing.
                PreviewPagerAdapter previewAdapter = (PreviewPagerAdapter) this.target;
                PreviewPagerAdapter.PreviewListener previewListener = previewAdapter.listener;
                if (previewListener != null) {
                    ((PicturePreviewActivity) previewListener).onBackPressed();
                    return;
                }
                return;
            case 2:
                // Types 2, 15 and 16 only dismiss their dialog, and types 3, 21, 23 and 24 only
                // finish their activity.
                SimpleDialog simpleDialog = (SimpleDialog) this.target;
                simpleDialog.dismiss();
                return;
            case 3:
                StarDetailActivity starDetailActivity = (StarDetailActivity) this.target;
                starDetailActivity.finish();
                return;
            case 4:
                // Type 4: hides the tips view inside the bound list item; setGone with true hides
                // it without keeping its space.
                BaseViewHolder viewHolder = (BaseViewHolder) this.target;
                viewHolder.setGone(R.id.sll_full_tips, true);
                return;
            case 5:
                CloseConfirmDialog closeConfirmDialog = (CloseConfirmDialog) this.target;
                // Type 5: the check box state becomes 1 when checked and 0 otherwise, and the
                // listener receives that number.
                int checked = closeConfirmDialog.binding.shapeCheckBox.isChecked() ? 1 : 0;
                CloseConfirmDialog.CloseConfirmListener closeConfirmListener = closeConfirmDialog.listener;
                // With no listener set, nothing else happens: the timer keeps running and the
                // dialog stays open.
                if (closeConfirmListener != null) {
                    ((PlanLimitCallback) closeConfirmListener).onSelected(checked);
                    // The timer is cancelled only after the listener has the choice, and before
                    // dismiss() runs.
                    CountDownTimer countDownTimer = closeConfirmDialog.timer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    closeConfirmDialog.dismiss();
                    return;
                }
                return;
            case 6:
                PlanTimeDialog planTimeDialog = (PlanTimeDialog) this.target;
                // dismiss() runs before the listener is told, so it runs even when no listener is set.
                planTimeDialog.dismiss();
                PlanTimeDialog.TimeSelectListener timeSelectListener = planTimeDialog.listener;
                if (timeSelectListener != null) {
                    // The hour and minute are joined with a colon as they are; no zero padding is
                    // added here.
                    timeSelectListener.onTimeSelected(planTimeDialog.selectedHour + ":" + planTimeDialog.selectedMinute);
                    return;
                }
                return;
            case 7:
                UpdateLimitDialog updateLimitDialog = (UpdateLimitDialog) this.target;
                // Type 7: emptyInput is 1 when the limit field is empty, and then only the prompt
                // asking for a limit is shown.
                int emptyInput = 0;
                if (TextUtils.isEmpty(updateLimitDialog.binding.etLimit.getText())) {
                    emptyInput = 1;
                }
                String message = "请输入您的限量";
                if (emptyInput == 0) {
                    // parseInt throws NumberFormatException for text that is not a valid int, such
                    // as a value past the int range.
                    int limitValue = Integer.parseInt(updateLimitDialog.binding.etLimit.getText().toString());
                    // Accepts 0 or any value at least the dialog's limit. With limit 100: 0 and
                    // 150 reach the listener and close the dialog, while 50 shows the
                    // must-be-greater message with 100 appended. With no listener, an accepted
                    // value neither toasts nor closes.
                    if (limitValue == 0 || limitValue >= updateLimitDialog.limit) {
                        UpdateLimitDialog.UpdateLimitListener updateLimitListener = updateLimitDialog.listener;
                        if (updateLimitListener != null) {
                            ((PlanLimitCallback) updateLimitListener).onSelected(limitValue);
                            updateLimitDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    message = new StringBuilder("重新输入的限量需要大于").append(updateLimitDialog.limit).toString();
                }
                ToastUtils.show(message);
                return;
            case 8:
                // Type 8: hands the dialog to its static restoreSelection method.
                SelectAddressDialog.restoreSelection((SelectAddressDialog) this.target);
                return;
            case 9:
                ClientDetailActivity clientDetailActivity = (ClientDetailActivity) this.target;
                // Flips the collected flag. collectState mirrors it as 1 or 0 and is sent as
                // collectState, so the request always carries the new state.
                clientDetailActivity.collected = !clientDetailActivity.collected;
                clientDetailActivity.collectState = clientDetailActivity.collected ? 1 : 0;
                ClientViewModel clientViewModel = clientDetailActivity.viewModel;
                // The client id is sent under the key userId, next to the new collectState.
                int userId = clientDetailActivity.clientId;
                int collectState = clientDetailActivity.collectState;
                HashMap<String, Object> collectParams = new HashMap<>();
                collectParams.put("userId", userId);
                collectParams.put("collectState", collectState);
                // The observer is built from the view model, so the response is handled there
                // rather than in the activity.
                BaseViewModel.setSubscribe(clientViewModel.apiService.collect(collectParams), new CollectObserver(clientViewModel));
                return;
            case 10:
                ClientListFragment clientListFragment = (ClientListFragment) this.target;
                // Type 10: the fragment's loading flag serves as the expanded state of the filter
                // list. It is flipped, and the icon becomes the fold icon when expanded and the
                // expand icon when collapsed.
                boolean expanded = !clientListFragment.loading;
                clientListFragment.loading = expanded;
                clientListFragment.binding.ivExpand.setImageResource(expanded ? R.drawable.icon_fold : R.drawable.icon_expand);
                boolean isExpanded = clientListFragment.loading;
                ViewGroup.LayoutParams layoutParams = clientListFragment.binding.rvFilter.getLayoutParams();
                // WRAP_CONTENT shows every filter row. When collapsed, the list is
                // clipped to 36dp.
                layoutParams.height = isExpanded ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtils.dpToPx(clientListFragment.context, 36.0f);
                // The params are set back so that the new height is applied by a fresh layout
                // pass.
                clientListFragment.binding.rvFilter.setLayoutParams(layoutParams);
                return;
            case 11:
                FollowUpRecordFragment followUpRecordFragment = (FollowUpRecordFragment) this.target;
                // Type 11: with an empty phone number nothing happens; otherwise the call is
                // placed through LoginChecker and then the follow-up id is recorded by the view
                // model.
                if (!TextUtils.isEmpty(followUpRecordFragment.phoneNumber)) {
                    Context context = followUpRecordFragment.context;
                    String phoneNumber = followUpRecordFragment.phoneNumber;
                    LoginChecker.call(context, phoneNumber);
                    followUpRecordFragment.viewModel.recordCall(followUpRecordFragment.followUpId);
                    return;
                }
                return;
            case 12:
                MessageCenterActivity messageCenterActivity = (MessageCenterActivity) this.target;
                MessageViewModel messageViewModel = messageCenterActivity.viewModel;
                // messageType is the value sent as "type" in the read-all request.
                int messageType = messageCenterActivity.messageType;
                HashMap<String, Object> readParams = new HashMap<>();
                readParams.put("type", messageType);
                // The map is converted to a request body before readAll, and the observer is built
                // from the view model.
                BaseViewModel.setSubscribe(messageViewModel.apiService.readAll(RequestBodies.toRequestBody(readParams)), new MarkAllReadObserver(messageViewModel));
                return;
            case 13:
                PlanStarDetailActivity planStarActivity = (PlanStarDetailActivity) this.target;
                // Type 13: only shows the activity's picker view.
                planStarActivity.pickerView.show();
                return;
            case 14:
                DateRangeBinder dateRangeBinder = (DateRangeBinder) this.target;
                // Type 14: both timestamps are logged before they are checked.
                LogUtil.log("开始时间戳：" + dateRangeBinder.activity.startTime + "，结束时间戳：" + dateRangeBinder.activity.endTime);
                PlanStarDetailActivity planStarDetailActivity = dateRangeBinder.activity;
                long endTime = planStarDetailActivity.endTime;
                // An end time of 0 or less skips the check. Otherwise the start must not exceed
                // the end: start 100 and end 200 calls returnData and then dismiss, while start
                // 200 and end 100 shows the start-after-end toast and leaves the picker open.
                if (endTime <= 0 || planStarDetailActivity.startTime <= endTime) {
                    planStarDetailActivity.pickerView.returnData();
                    dateRangeBinder.activity.pickerView.dismiss();
                    return;
                }
                ToastUtils.show("开始时间不能大于结束时间");
                return;
            case 15:
                DateSelectorDialog dateSelectorDialog = (DateSelectorDialog) this.target;
                dateSelectorDialog.dismiss();
                return;
            case 16:
                LoginHelpDialog loginHelpDialog = (LoginHelpDialog) this.target;
                loginHelpDialog.dismiss();
                return;
            case 17:
                VerificationActivity verificationActivity = (VerificationActivity) this.target;
                // Type 17: asks the view model to send a code to the phone stored on the activity.
                verificationActivity.viewModel.sendCode(verificationActivity.phone);
                return;
            case 18:
                PrivacyAgreementDialog privacyAgreementDialog = (PrivacyAgreementDialog) this.target;
                CallbackDispatcher agreeListener = privacyAgreementDialog.onAgreeListener;
                // Type 18: the agreement is reported as true, and the dialog closes, only when a
                // listener is set.
                if (agreeListener != null) {
                    agreeListener.onAgreementChecked(true);
                    privacyAgreementDialog.dismiss();
                    return;
                }
                return;
            case 19:
                BalanceActivity balanceActivity = (BalanceActivity) this.target;
                // Type 19: opens the deal record screen from the balance screen.
                balanceActivity.startActivity(new Intent(balanceActivity, DealRecordActivity.class));
                return;
            case 20:
                ChangePhoneActivity changePhoneActivity = (ChangePhoneActivity) this.target;
                // Type 20: an empty new number shows a prompt; otherwise its text goes to the view
                // model's changePhone.
                if (TextUtils.isEmpty(changePhoneActivity.binding.etPhoneNew.getText())) {
                    ToastUtils.show("请输入新手机号码");
                    return;
                } else {
                    changePhoneActivity.viewModel.changePhone(changePhoneActivity.binding.etPhoneNew.getText().toString());
                    return;
                }
            case 21:
                CompanyInfoActivity companyInfoActivity = (CompanyInfoActivity) this.target;
                companyInfoActivity.finish();
                return;
            case 22:
                FeedBackActivity feedBackActivity = (FeedBackActivity) this.target;
                // Type 22: the loading indicator is shown first, then the image paths go to
                // uploadImages with 1, 0 and an empty urls list.
                ArrayList<String> urls = new ArrayList<>();
                LoadingHelper.showLoading(feedBackActivity);
                feedBackActivity.viewModel.uploadImages(feedBackActivity.imagePaths, 1, 0, urls);
                return;
            case 23:
                InviteFriendActivity inviteFriendActivity = (InviteFriendActivity) this.target;
                inviteFriendActivity.finish();
                return;
            case 24:
                MyCollectActivity myCollectActivity = (MyCollectActivity) this.target;
                myCollectActivity.finish();
                return;
            case 25:
                MyPhoneActivity myPhoneActivity = (MyPhoneActivity) this.target;
                Intent intent = new Intent(myPhoneActivity, VerifyPhoneActivity.class);
                // Type 25: the current phone is passed to the verify screen under the extra key
                // phone.
                intent.putExtra("phone", myPhoneActivity.phone);
                myPhoneActivity.startActivity(intent);
                return;
            default:
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                webViewActivity.finish();
                return;
        }
    }
}
