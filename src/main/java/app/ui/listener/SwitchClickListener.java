/*
 * Routes clicks from many screens and dialogs through one listener, where the click type fixed at
 * construction decides both how target is cast and which static helper runs. Most helpers just
 * finish an activity or dismiss a dialog. Others dial a phone number, start another activity with
 * extras, copy an invite code to the clipboard, ask for a verification code, or start a camera and
 * storage permission request for feedback images. The helpers share no state, and each click reads
 * and acts only on the fields of the target passed in.
 */
package app.ui.listener;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.Jzvd;

import app.client.FollowUpRecordFragment;
import app.listener.FeedBackCallbackHolder;
import app.listener.FeedBackDelegate;
import app.media.PickerEntry;
import app.media.PickerPermissionCallback;
import toast.ToastUtils;
import app.ui.messages.DateRangeBinder;
import com.quick.business.utils.LoginChecker;
import app.util.SpUtils;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.hjq.permissions.XXPermissions;
import com.quick.business.constant.AppConstant;
import com.quick.business.ui.advertise.activity.DataDetailActivity;
import com.quick.business.ui.advertise.dialog.CloseConfirmDialog;
import com.quick.business.ui.advertise.dialog.ConditionSelectorDialog;
import com.quick.business.ui.advertise.dialog.PlanTimeDialog;
import com.quick.business.ui.advertise.dialog.UpdateLimitDialog;
import com.quick.business.ui.certification.activity.ApplyEnterActivity;
import com.quick.business.ui.certification.activity.AuditActivity;
import com.quick.business.ui.certification.activity.MerchantApplyActivity;
import com.quick.business.ui.certification.dialog.SelectAddressDialog;
import com.quick.business.ui.client.activity.AddRecordActivity;
import com.quick.business.ui.client.activity.ClientDetailActivity;
import com.quick.business.ui.home.activity.MessageCenterActivity;
import com.quick.business.ui.home.activity.PlanStarDetailActivity;
import com.quick.business.ui.home.dialog.DateSelectorDialog;
import com.quick.business.ui.home.dialog.LoginHelpDialog;
import com.quick.business.ui.login.activity.VerificationActivity;
import com.quick.business.ui.login.dialog.PrivacyAgreementDialog;
import com.quick.business.ui.mine.activity.BalanceActivity;
import com.quick.business.ui.mine.activity.CompanyInfoActivity;
import com.quick.business.ui.mine.activity.DealRecordActivity;
import com.quick.business.ui.mine.activity.FeedBackActivity;
import com.quick.business.ui.mine.activity.InviteFriendActivity;
import com.quick.business.ui.mine.activity.MerchantCertificationActivity;
import com.quick.business.ui.mine.activity.MyPhoneActivity;
import com.quick.business.ui.mine.activity.VerifyPhoneActivity;
import com.quick.business.ui.mine.activity.VideoPlayerActivity;

import java.util.List;

/**
 * Shared click listener; the click type selects the target's type and the action taken.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Set once with target, and it must match target's runtime type for the chosen case, or the
     * cast in onClick throws ClassCastException.
     */
    public final int clickType;
    public final Object target;

    /**
     * The listener keeps only these two values, so a view bound to it always runs the same action
     * on the same object.
     */
    public SwitchClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // No case handles 0 to 2, so those and every value above 27 fall through to default, which
        // casts target to PickerEntry.
        switch (clickType) {
            // Each case casts target to exactly one type, so reusing a click type for another
            // screen requires that screen's class to be the cast type or a subclass of it.
            case 3:
                finishDataDetail((DataDetailActivity) target);
                break;
            case 4:
                dismissCloseConfirm((CloseConfirmDialog) target);
                break;
            case 5:
                dismissConditionSelector((ConditionSelectorDialog) target);
                break;
            case 6:
                dismissPlanTime((PlanTimeDialog) target);
                break;
            case 7:
                dismissUpdateLimit((UpdateLimitDialog) target);
                break;
            case 8:
                callBusinessPhone((AuditActivity) target);
                break;
            case 9:
                openApplyEnter((MerchantApplyActivity) target);
                break;
            case 10:
                dismissSelectAddress((SelectAddressDialog) target);
                break;
            case 11:
                finishClientDetail((ClientDetailActivity) target);
                break;
            case 12:
                openAddRecord((FollowUpRecordFragment) target);
                break;
            case 13:
                finishMessageCenter((MessageCenterActivity) target);
                break;
            case 14:
                finishPlanStarDetail((PlanStarDetailActivity) target);
                break;
            case 15:
                closeDatePicker((DateRangeBinder) target);
                break;
            case 16:
                dismissDateSelector((DateSelectorDialog) target);
                break;
            case 17:
                callLoginHelp((LoginHelpDialog) target);
                break;

            case 18:
                finishVerification((VerificationActivity) target);
                break;
            case 19:
                declinePrivacy((PrivacyAgreementDialog) target);
                break;
            case 20:
                finishBalance((BalanceActivity) target);
                break;
            case 21:
                finishDealRecord((DealRecordActivity) target);
                break;
            case 22:
                finishFeedBack((FeedBackActivity) target);
                break;
            case 23:
                copyInviteCode((InviteFriendActivity) target);
                break;
            case 24:
                openCompanyInfo((MerchantCertificationActivity) target);
                break;
            case 25:
                finishMyPhone((MyPhoneActivity) target);
                break;
            case 26:
                requestVerifyCode((VerifyPhoneActivity) target);
                break;
            case 27:
                closeVideoPlayer((VideoPlayerActivity) target);
                break;
            default:
                requestFeedBackImages((PickerEntry) target);
        }
    }

    /**
     * Finishing the activity closes the screen and returns to whatever is below it in the back
     * stack.
     */
    private static void finishDataDetail(DataDetailActivity DataDetailActivity) {
        DataDetailActivity.finish();
    }

    /**
     * The timer is cancelled before dismissing and is skipped when it is null, so a dialog whose
     * timer was never created can still close.
     */
    private static void dismissCloseConfirm(CloseConfirmDialog CloseConfirmDialog) {
        if (CloseConfirmDialog.timer != null) {
            CloseConfirmDialog.timer.cancel();
        }
        CloseConfirmDialog.dismiss();
    }

    private static void dismissConditionSelector(ConditionSelectorDialog ConditionSelectorDialog1) {
        ConditionSelectorDialog1.dismiss();
    }

    private static void dismissPlanTime(PlanTimeDialog PlanTimeDialog) {
        PlanTimeDialog.dismiss();
    }

    private static void dismissUpdateLimit(UpdateLimitDialog UpdateLimitDialog) {
        UpdateLimitDialog.dismiss();
    }

    private static void callBusinessPhone(AuditActivity AuditActivity) {
        // The number is not held by the activity; it is read from SpUtils under the
        // AppConstant.BUSINESS_PHONE key at click time.
        LoginChecker.callPhone(AuditActivity, SpUtils.getString(AppConstant.BUSINESS_PHONE));
    }

    /**
     * Takes a plain Context, so the MerchantApplyActivity passed in case 9 serves only to start
     * the next screen, which receives an empty "id" extra.
     */
    private static void openApplyEnter(Context Context) {
        Intent intent = new Intent(Context, ApplyEnterActivity.class);
        intent.putExtra("id", "");
        Context.startActivity(intent);
    }

    private static void dismissSelectAddress(SelectAddressDialog SelectAddressDialog) {
        SelectAddressDialog.dismiss();
    }

    private static void finishClientDetail(ClientDetailActivity ClientDetailActivity) {
        ClientDetailActivity.finish();
    }

    /**
     * The fragment's own context is used to start the activity, and followUpId and selectedIndex
     * are sent as int extras. For example, followUpId 42 and selectedIndex 3 give extras id=42 and
     * score=3.
     */
    private static void openAddRecord(FollowUpRecordFragment FollowUpRecordFragment) {
        Context context = FollowUpRecordFragment.context;
        int mId = FollowUpRecordFragment.followUpId;
        int selectedIndex = FollowUpRecordFragment.selectedIndex;
        Intent intent = new Intent(context, AddRecordActivity.class);
        intent.putExtra("id", mId);
        intent.putExtra("score", selectedIndex);
        context.startActivity(intent);
    }

    private static void finishMessageCenter(MessageCenterActivity MessageCenterActivity) {
        MessageCenterActivity.finish();
    }

    private static void finishPlanStarDetail(PlanStarDetailActivity PlanStarDetailActivity) {
        PlanStarDetailActivity.finish();
    }

    private static void closeDatePicker(DateRangeBinder DateRangeBinder) {
        // Reaches through the binder to its activity's pickerView, so the binder must hold an
        // activity whose picker has been created.
        DateRangeBinder.activity.pickerView.dismiss();
    }

    private static void dismissDateSelector(DateSelectorDialog DateSelectorDialog) {
        DateSelectorDialog.dismiss();
    }

    /**
     * The number and context come from the dialog's own fields.
     */
    private static void callLoginHelp(LoginHelpDialog LoginHelpDialog) {
        // Dials the dialog's phone number first, then dismisses the dialog.
        LoginChecker.callPhone(LoginHelpDialog.context, LoginHelpDialog.phone);
        LoginHelpDialog.dismiss();
    }

    private static void finishVerification(VerificationActivity VerificationActivity) {
        VerificationActivity.finish();
    }

    /**
     * With no agree listener set, the click neither reports a choice nor dismisses the dialog.
     * Otherwise it reports false (declined) before dismissing.
     */
    private static void declinePrivacy(PrivacyAgreementDialog PrivacyAgreementDialog) {
        if (PrivacyAgreementDialog.onAgreeListener != null) {
            PrivacyAgreementDialog.onAgreeListener.onAgreementChecked(false);
            PrivacyAgreementDialog.dismiss();
        }
    }

    private static void finishBalance(BalanceActivity BalanceActivity) {
        BalanceActivity.finish();
    }

    private static void finishDealRecord(DealRecordActivity DealRecordActivity) {
        DealRecordActivity.finish();
    }

    private static void finishFeedBack(FeedBackActivity FeedBackActivity) {
        FeedBackActivity.finish();
    }

    /**
     * An empty or null invite code makes the click do nothing, with no copy and no toast.
     */
    private static void copyInviteCode(InviteFriendActivity InviteFriendActivity) {
        if (!TextUtils.isEmpty(InviteFriendActivity.inviteCode)) {
            String inviteCode = InviteFriendActivity.inviteCode;
            ((ClipboardManager) InviteFriendActivity.getSystemService("clipboard"))
                    .setPrimaryClip(ClipData.newPlainText("Label", inviteCode));
            ToastUtils.show("复制成功");
        }
    }

    /**
     * Like openApplyEnter, this uses the activity only as a Context to start the company info
     * screen, with no extras.
     */
    private static void openCompanyInfo(Context Context) {
        Context.startActivity(new Intent(Context, CompanyInfoActivity.class));
    }

    private static void finishMyPhone(MyPhoneActivity MyPhoneActivity) {
        MyPhoneActivity.finish();
    }

    private static void requestVerifyCode(VerifyPhoneActivity VerifyPhoneActivity) {
        // Sends the phone stored on the activity, so that field must be set before this button is
        // clicked.
        VerifyPhoneActivity.viewModel.sendVerifyCode(VerifyPhoneActivity.phone);
    }

    private static void closeVideoPlayer(VideoPlayerActivity VideoPlayerActivity1) {
        // Releasing all Jzvd players before finishing stops playback, so no video keeps running
        // after the screen closes.
        Jzvd.releaseAllVideos();
        VideoPlayerActivity1.finish();
    }

    /**
     * The entry's listener must be a FeedBackCallbackHolder, which supplies the FeedBackActivity
     * that every later step uses.
     */
    private static void requestFeedBackImages(PickerEntry entry) {
        FeedBackActivity activity = ((FeedBackCallbackHolder) entry.listener).activity;
        // The activity's own selectedImages list and a new delegate go to the permission callback,
        // so the callback works on the activity's live selection and not on a separate list.
        List<com.luck.picture.lib.entity.LocalMedia> mSelectAlbums = activity.selectedImages;
        FeedBackDelegate delegate = new FeedBackDelegate(activity);
        XXPermissions MPermissions = new XXPermissions(activity);
        // Both permissions are registered on the same request before request() starts it with the
        // callback.
        MPermissions.permission(Manifest.permission.CAMERA);
        MPermissions.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        MPermissions.request(new PickerPermissionCallback
                (activity, mSelectAlbums, delegate));
    }
}
