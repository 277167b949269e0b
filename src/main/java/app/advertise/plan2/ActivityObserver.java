/*
 * Routes results that ViewModels publish through LiveData to the screen that registered for them.
 * Each instance pairs a host screen with a kind number fixed at construction. onChanged switches
 * on that kind, casts the host and the emitted value to the types that branch expects, then
 * updates views, stores fields, starts or finishes activities, or posts LiveEventBus events. A
 * host that does not match its kind makes the casts throw ClassCastException. Several branches
 * unbox a Boolean result, so a null value there throws NullPointerException.
 */
package app.advertise.plan2;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quick.business.base.BaseResponse;
import com.quick.business.base.BaseViewModel;
import com.quick.business.constant.AppConstant;
import com.quick.business.constant.MyEvents;
import com.quick.business.ui.advertise.activity.CreatePlanActivity;
import com.quick.business.ui.advertise.activity.StarDetailActivity;
import com.quick.business.ui.advertise.bean.StarDetailBean;
import com.quick.business.ui.certification.activity.ApplyEnterActivity;
import com.quick.business.ui.certification.activity.AuditActivity;
import com.quick.business.ui.certification.bean.AgencyParamsBean;
import com.quick.business.ui.client.activity.AddRecordActivity;
import com.quick.business.ui.home.activity.PlanStarDetailActivity;
import com.quick.business.ui.login.activity.LoginActivity;
import com.quick.business.ui.login.activity.VerificationActivity;
import com.quick.business.ui.mine.activity.ChangePhoneActivity;
import com.quick.business.ui.mine.activity.CompanyInfoActivity;
import com.quick.business.ui.mine.activity.FeedBackActivity;
import com.quick.business.ui.mine.activity.InviteFriendActivity;
import com.quick.business.ui.mine.activity.MyCollectActivity;
import com.quick.business.ui.mine.activity.MyPhoneActivity;
import com.quick.business.ui.mine.activity.SettingActivity;
import com.quick.business.ui.mine.bean.DealItemBean;
import com.quick.business.ui.mine.bean.DealRecordBean;
import com.quick.business.ui.mine.bean.DealTitleBean;
import com.quick.business.ui.mine.bean.MineBean;
import com.quick.business.ui.mine.bean.RechargeRecordBean;

import app.viewmodel2.ImageUploadViewModel;
import app.viewmodel2.UploadStatusObserver;
import activitystack.ActivityStack;
import app.deal.DealRecordFragment;
import com.quick.business.utils.RequestBodies;
import app.util.SpUtils;
import toast.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Shared LiveData observer; {@code kind} selects which screen and which result it handles.
 */
public final class ActivityObserver implements Observer {

    /**
     * Selects the branch of onChanged: each of 0 to 13 maps to one screen, and any other value
     * maps to the deal record list.
     */
    public final int kind;
    /**
     * The activity or fragment the result is delivered to; it is cast to the class the chosen kind
     * expects on every change.
     */
    public final Object host;

    /**
     * Nothing is checked here; a wrong host or kind only fails when the first value arrives.
     */
    public ActivityObserver(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * LiveData calls this on the main thread with each new value; the raw Observer type makes the
     * value an Object, so every branch casts it.
     */
    @Override
    public final void onChanged(Object value) {
        // Any kind outside 0 to 13 falls to the default branch, which expects a
        // DealRecordFragment host and a List of RechargeRecordBean.
        switch (kind) {
            case 0: {
                CreatePlanActivity activity = (CreatePlanActivity) host;
                Boolean success = (Boolean) value;
                Objects.requireNonNull(activity);
                // The plan list refresh event is posted before the result is checked, so it goes
                // out even when saving failed; only success shows a toast, chosen by hasPlan, and
                // closes the screen.
                LiveEventBus.get(MyEvents.UPDATE_PLAN_LIST).post(true);
                if (success) {
                    ToastUtils.show(activity.hasPlan ? "\u7f16\u8f91\u8ba1\u5212\u6210\u529f" : "\u65b0\u5efa\u8ba1\u5212\u6210\u529f");
                    activity.finish();
                }
            }
            break;
            case 1: {
                StarDetailActivity activity = (StarDetailActivity) host;
                BaseResponse response = (BaseResponse) value;
                // Both the refresh and load-more indicators are stopped first, so they end even
                // when the response code is not 200 or the response carries no data.
                activity.binding.smartRefresh.finishRefresh();
                activity.binding.smartRefresh.finishLoadMore();
                if (response.getCode() == 200) {
                    StarDetailBean data = (StarDetailBean) response.getData();
                    if (data != null) {
                        List<StarDetailBean.RecordsDTO> records = data.getRecords();
                        if (records != null) {
                            // Page 1 replaces the adapter's list; any later page appends to it.
                            if (activity.pageNum == 1) {
                                activity.adapter.setList(records);
                            } else {
                                activity.adapter.addData(records);
                            }
                        }
                        // Load-more stays on only while a page comes back full: with pageSize 10,
                        // a page of 10 keeps it on, and a page of 7 or a null record list turns it
                        // off.
                        activity.binding.smartRefresh.setEnableLoadMore(!(records == null || records.size() < activity.pageSize));
                    }
                }
            }
            break;
            case 2: {
                ApplyEnterActivity activity = (ApplyEnterActivity) host;
                String path = (String) value;
                Objects.requireNonNull(activity);
                // A null path leaves the previously uploaded logo URL in place.
                if (path != null)
                    activity.logoUrl = path;
            }
            break;
            case 3: {
                AuditActivity activity = (AuditActivity) host;
                AgencyParamsBean bean = (AgencyParamsBean) value;
                Objects.requireNonNull(activity);
                if (bean != null) {
                    // The id is turned into a string by concatenation; with a null bean the
                    // earlier applyId is kept, and the apply screen is opened in either case with
                    // that id as an extra.
                    activity.applyId = bean.id + "";
                }
                Intent intent = new Intent(activity, ApplyEnterActivity.class);
                intent.putExtra("id",  activity.applyId);
                activity.startActivity(intent);
            }
            break;
            case 4: {
                AddRecordActivity activity = (AddRecordActivity) host;
                Boolean success = (Boolean) value;
                Objects.requireNonNull(activity);
                // Only success shows a toast, tells follow-up lists to reload through the event
                // bus and closes the screen; a false result leaves the screen open.
                if (success) {
                    ToastUtils.show("\u6dfb\u52a0\u8bb0\u5f55\u6210\u529f");
                    LiveEventBus.get(MyEvents.UPDATE_FOLLOWUP_LIST).post(true);
                    activity.finish();
                }
            }
            break;
            case 5: {
                PlanStarDetailActivity activity = (PlanStarDetailActivity) host;
                List recordList = (List) value;
                // The list, even if null or empty, goes straight to the adapter; the sort title
                // row is shown only when there is at least one record.
                activity.recordAdapter.setList(recordList);
                if (recordList == null || recordList.isEmpty())
                    activity.binding.llSortTitle.setVisibility(View.GONE);
                else
                    activity.binding.llSortTitle.setVisibility(View.VISIBLE);
            }
            break;
            case 6: {
                LoginActivity activity = (LoginActivity) host;
                Boolean success = (Boolean) value;
                Objects.requireNonNull(activity);
                if (success) {
                    // The phone number is read from the input field when the result arrives and
                    // passed to the verification screen, after which the login screen finishes
                    // itself.
                    String phone = activity.binding.etPhone.getText().toString();
                    Intent intent = new Intent(activity, VerificationActivity.class);
                    intent.putExtra("phone", phone);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
            break;
            case 7: {
                ChangePhoneActivity activity = (ChangePhoneActivity) host;
                Boolean success = (Boolean) value;
                Objects.requireNonNull(activity);
                // The countdown starts only after a successful send; a false result shows nothing
                // and starts no countdown.
                if (success) {
                    ToastUtils.show("\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f");
                    activity.codeViewModel.startCountdown();
                }
            }
            break;
            case 8: {
                CompanyInfoActivity activity = (CompanyInfoActivity) host;
                AgencyParamsBean bean = (AgencyParamsBean) value;
                Objects.requireNonNull(activity);
                // A null bean leaves every view as it was; otherwise Glide loads the logo and each
                // text view is filled straight from the matching bean field.
                if (bean != null) {
                    com.bumptech.glide.Glide.with(activity).load(bean.logo).into(activity.binding.ivLogo);
                    activity.binding.tvName.setText(bean.institutionName);
                    activity.binding.tvCompanyName.setText(bean.companyName);
                    activity.binding.tvCompanyPhone.setText(bean.customerPhone);
                    activity.binding.tvAddress.setText(bean.region);
                    activity.binding.tvAddressDetail.setText(bean.address);
                    activity.binding.tvPromotionQuota.setText(bean.instMoney);
                    activity.binding.tvPromotionDuration.setText(bean.instTime);
                    activity.binding.tvPromotionDayrate.setText(bean.instRate);
                    activity.binding.tvPromotionDownRate.setText(bean.downRate);
                    activity.binding.tvPromotionLabel.setText(bean.label);
                }
            }
            break;
            case 9: {
                FeedBackActivity activity = (FeedBackActivity) host;
                String images = (String) value;
                // Here the value is the uploaded images string; the host's view model is cast to
                // ImageUploadViewModel, and the feedback text and images are sent as one request
                // body whose status is reported through UploadStatusObserver.
                ImageUploadViewModel viewModel = (ImageUploadViewModel) activity.viewModel;
                String content = activity.binding.etContent.getText().toString();
                Objects.requireNonNull(viewModel);
                HashMap<String, String> param = new HashMap<>();
                param.put("description", content);
                param.put("imgs", images);
                BaseViewModel.setSubscribe(viewModel.apiService.addFeedback(RequestBodies.toRequestBody(param)), new UploadStatusObserver(viewModel));
            }
            break;
            case 10: {
                InviteFriendActivity activity = (InviteFriendActivity) host;
                MineBean bean = (MineBean) value;
                Objects.requireNonNull(activity);
                if (bean != null) {
                    // With a null bean the earlier inviteCode is kept.
                    activity.inviteCode = bean.getInviteUrl();
                }
            }
            break;
            case 11: {
                MyCollectActivity activity = (MyCollectActivity) host;
                Boolean success = (Boolean) value;
                Objects.requireNonNull(activity);
                if (success) {
                    // The toast text is chosen by collected. The count event is posted only on
                    // success.
                    ToastUtils.show(activity.collected ? "\u6536\u85cf\u6210\u529f" : "\u53d6\u6d88\u6536\u85cf");
                    // The toggled item now holds its new state; redraw its icon.
                    activity.collectAdapter.notifyDataSetChanged();
                    LiveEventBus.get(MyEvents.UPDATE_COLLECT_COUNT).post(true);
                }
            }
            break;
            case 12: {
                MyPhoneActivity activity = (MyPhoneActivity) host;
                MineBean bean = (MineBean) value;
                Objects.requireNonNull(activity);
                if (bean != null) {
                    // The login user is both stored on the activity and shown in tvPhone; a null
                    // bean changes neither.
                    activity.phone = bean.getLoginUser();
                    activity.binding.tvPhone.setText(activity.phone);
                }
            }
            break;
            case 13: {
                SettingActivity activity = (SettingActivity) host;
                Boolean success = (Boolean) value;
                Objects.requireNonNull(activity);
                if (success) {
                    // On success the stored authorization is overwritten with an empty string,
                    // every activity except login is finished through ActivityStack, and a new
                    // login screen is started.
                    SpUtils.putString(AppConstant.AUTHORIZATION, "");
                    ActivityStack.getInstance().finishAllExceptLogin();
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                }
            }
            break;
            default: {
                DealRecordFragment fragment = (DealRecordFragment) host;
                List<RechargeRecordBean> recordList = (List<RechargeRecordBean>) value;
                // Each month group becomes one type 0 header holding its month and total, followed
                // by one type 1 row per deal; two groups of 3 and 2 deals add 2 + 5 = 7 entries.
                // Rows are appended to whatever dealRecords already holds, and the whole list is
                // then handed to the adapter.
                for (int i = 0; i < recordList.size(); i++) {
                    RechargeRecordBean rechargeRecordBean = recordList.get(i);
                    DealTitleBean titleBean = new DealTitleBean();
                    titleBean.setMonthDate(rechargeRecordBean.getMonthDate());
                    titleBean.setTotalMoney(rechargeRecordBean.getTotalMoney());
                    DealRecordBean recordBean = new DealRecordBean(0, titleBean);
                    fragment.dealRecords.add(recordBean);
                    for (DealItemBean dealItemBean : rechargeRecordBean.getRechargeRecordDtoList()) {
                        DealRecordBean itemBean = new DealRecordBean(1, dealItemBean);
                        fragment.dealRecords.add(itemBean);
                    }
                }
                fragment.dealAdapter.setList(fragment.dealRecords);
            }
            break;
        }
    }
}
