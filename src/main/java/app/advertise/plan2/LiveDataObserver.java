/*
 * Feeds LiveData emissions into many of the app's screens through one Observer class. The
 * constructor fixes a target screen and a kind. onChanged switches on kind and casts target and
 * the emitted value to the types that branch expects. It then updates view bindings, adapters and
 * public fields, or starts and finishes activities. Nothing is kept between emissions except what
 * each branch writes onto its target. The casts are unchecked, so pairing a kind with the wrong
 * target or payload throws ClassCastException on the first emission. Branches that unbox a boolean
 * or int need a non-null value.
 */
package app.advertise.plan2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.BasePopupView;
import com.quick.business.base.BaseApplication;
import com.quick.business.base.BaseResponse;
import com.quick.business.constant.AppConstant;
import com.quick.business.constant.MyEvents;
import com.quick.business.ui.advertise.activity.CreatePlanActivity;
import com.quick.business.ui.advertise.activity.DataDetailActivity;
import com.quick.business.ui.advertise.bean.CityPriceBean;
import com.quick.business.ui.advertise.bean.DataDetailBean;
import com.quick.business.ui.certification.activity.ApplyEnterActivity;
import com.quick.business.ui.certification.activity.AuditActivity;
import com.quick.business.ui.certification.activity.MerchantApplyActivity;
import com.quick.business.ui.certification.bean.AgencyParamsBean;
import com.quick.business.ui.certification.bean.AuthStatusBean;
import com.quick.business.ui.client.activity.AddRecordActivity;
import com.quick.business.ui.client.activity.ClientDetailActivity;
import com.quick.business.ui.client.bean.ClientDetailBean;
import com.quick.business.ui.home.activity.MessageCenterActivity;
import com.quick.business.ui.home.bean.MsgCountBean;
import com.quick.business.ui.login.activity.LoginActivity;
import com.quick.business.ui.login.activity.MainActivity;
import com.quick.business.ui.login.bean.AgreementBean;
import com.quick.business.ui.login.dialog.PrivacyAgreementDialog;
import com.quick.business.ui.mine.activity.BalanceActivity;
import com.quick.business.ui.mine.activity.CertificationInfoActivity;
import com.quick.business.ui.mine.activity.ChangePhoneActivity;
import com.quick.business.ui.mine.activity.FeedBackActivity;
import com.quick.business.ui.mine.activity.InviteFriendActivity;
import com.quick.business.ui.mine.activity.MyCollectActivity;
import com.quick.business.ui.mine.activity.VerifyPhoneActivity;
import com.quick.business.ui.mine.bean.CollectBean;
import com.quick.business.ui.mine.bean.ConsumeRecordBean;
import com.quick.business.ui.mine.bean.DealItemBean;
import com.quick.business.ui.mine.bean.DealRecordBean;
import com.quick.business.ui.mine.bean.DealTitleBean;
import com.quick.business.ui.mine.bean.InviteBean;
import com.quick.business.ui.mine.bean.InviteRebateBean;
import com.quick.business.ui.mine.bean.QualificationBean;
import com.quick.business.ui.mine.bean.RebateBean;

import app.camera.CallbackDispatcher;

import app.client.ClientDetailFragment;

import app.deal.DealRecordFragment;

import app.util.LoadingHelper;

import app.home.MessageFragment;

import popup.support.PopupConfig;

import app.util.NumberUtils;
import app.util.SpUtils;

import java.util.List;

import toast.ToastUtils;

public final class LiveDataObserver implements Observer {

    /**
     * Selects the onChanged branch; it is fixed at construction, so one instance always expects
     * the same payload type.
     */
    public final int kind;
    /**
     * Screen the branch casts and writes to, referenced for as long as this observer is
     * registered.
     */
    public final Object target;

    /**
     * Kinds 0 to 18 each cast target to one screen. Any other kind falls to the default branch,
     * which expects a DealRecordFragment and a list of consume records.
     */
    @Override
    public final void onChanged(final Object obj) {
        switch (kind) {
            case 0:
                // The bean is stored even when null, but the price label is only rewritten for a
                // non-null bean, so a null emission leaves the previous text.
                CreatePlanActivity activity0  = (CreatePlanActivity) target;
                activity0.cityPrice = (CityPriceBean) obj;
                if (activity0.cityPrice != null) {
                    activity0.binding.tvCurrentPrice.setText(activity0.cityPrice.getCity() + "当前最高价" + NumberUtils.format(activity0.cityPrice.getMax() + "") + "金币");
                }
                break;
            case 1:
                final DataDetailActivity activity1 = (DataDetailActivity) target;
                BaseResponse<DataDetailBean> response = (BaseResponse<DataDetailBean>) obj;
                // Both refresh and load-more indicators stop before the code check, so a non-200
                // response still ends the spinner.
                activity1.binding.smartRefresh.finishRefresh();
                activity1.binding.smartRefresh.finishLoadMore();
                if (response.getCode() == 200) {
                    final DataDetailBean bean = (DataDetailBean) response.getData();
                    if (bean != null) {
                        final List<DataDetailBean.RecordsDTO> datas = bean.getRecords();
                        if (datas != null) {
                            // Page 1 goes to setList and every later page to addData, keyed on
                            // the activity's page counter.
                            if (activity1.page == 1) {
                                activity1.adapter.setList(datas);
                            } else {
                                activity1.adapter.addData(datas);
                            }
                        }
                        // Load-more stays on only while a page comes back full: with pageSize 10,
                        // ten records enable it and seven disable it, and null records disable it
                        // too. A null bean or a non-200 code leaves the setting as it was.
                        activity1.binding.smartRefresh.setEnableLoadMore(datas != null && datas.size() >= activity1.pageSize);
                    }
                }
                break;
            case 2:
                final ApplyEnterActivity activity2 = (ApplyEnterActivity) target;
                AgencyParamsBean bean = (AgencyParamsBean) obj;
                if (bean != null) {
                    activity2.binding.etOrganizeName.setText(bean.institutionName);
                    // logoUrl is overwritten even when empty, but the image and delete button are
                    // only touched for a non-empty URL.
                    activity2.logoUrl = bean.logo;
                    if (!TextUtils.isEmpty(activity2.logoUrl)) {
                        Glide.with(activity2).load(activity2.logoUrl).into(activity2.binding.ivLogo);
                        activity2.binding.ivDelete.setVisibility(View.VISIBLE);
                    }
                    activity2.binding.etCompanyName.setText(bean.companyName);
                    activity2.binding.etServicePhone.setText(bean.customerPhone);
                    activity2.binding.tvSelectAddress.setText(bean.region);
                    activity2.binding.etDetailAddress.setText(bean.address);
                    // The quota, duration and rate fields take the bean's values as they are, with
                    // no formatting.
                    activity2.binding.tvPromotionQuota.setText(bean.instMoney);
                    activity2.binding.tvPromotionDuration.setText(bean.instTime);
                    activity2.binding.etDayRate.setText(bean.instRate);
                    activity2.binding.etPaymentRate.setText(bean.downRate);
                    activity2.binding.etPromotionLabel.setText(bean.label);
                }
                break;
            case 3:
                AuditActivity activity3 = (AuditActivity) target;
                AuthStatusBean auth_bean = (AuthStatusBean) obj;
                // Expects a non-null bean. Status 0 shows the failure panel with its reason and 1
                // the in-review panel. Statuses 2 and 3 replace this screen with merchant apply or
                // main. Any other status changes nothing beyond stopping the refresh.
                activity3.binding.smartRefresh.finishRefresh();
                int authStatus = auth_bean.getAuthStatus();
                if (authStatus == 0) {
                    activity3.binding.llAuditFail.setVisibility(View.VISIBLE);
                    activity3.binding.llAuditing.setVisibility(View.GONE);
                    activity3.binding.tvFailMsg.setText("审核失败，原因：" + auth_bean.getFailMsg());
                } else if (authStatus == 1) {
                    activity3.binding.llAuditFail.setVisibility(View.GONE);
                    activity3.binding.llAuditing.setVisibility(View.VISIBLE);
                } else if (authStatus == 2) {
                    final Intent intent = new Intent(activity3, MerchantApplyActivity.class);
                    activity3.startActivity(intent);
                    activity3.finish();
                } else if (authStatus == 3) {
                    final Intent intent = new Intent(activity3, MainActivity.class);
                    activity3.startActivity(intent);
                    activity3.finish();
                }
                break;
            case 4:
                final AddRecordActivity activity4 = (AddRecordActivity) target;
                List labels = (List) obj;
                // The emitted list replaces the adapter contents as a whole.
                activity4.labelAdapter.setList(labels);
                break;
            case 5:
                final ClientDetailActivity activity5 = (ClientDetailActivity) target;
                // The value is unboxed, so a null emission throws NullPointerException. Only true
                // changes anything; collected then chooses the toast and icon. The collect count
                // event is posted in both cases.
                final boolean result = (boolean) obj;
                if (result) {
                    if (activity5.collected) {
                        ToastUtils.show("收藏成功");
                        activity5.binding.title.ivRight.setImageResource(R.drawable.icon_collect);
                    } else {
                        ToastUtils.show("取消收藏");
                        activity5.binding.title.ivRight.setImageResource(R.drawable.icon_uncollect);
                    }
                    LiveEventBus
                            .get(MyEvents.UPDATE_COLLECT_COUNT)
                            .post(true);
                }
                break;
            case 6:
                final ClientDetailFragment fragment6 = (ClientDetailFragment) target;
                ClientDetailBean bean6 = (ClientDetailBean) obj;
                if (bean6 != null) {
                    // Only an infoAccessState of 1 fills the fields; any other state, or a null
                    // bean, leaves them as they were.
                    if (bean6.getInfoAccessState() == 1) {
                        fragment6.binding.tvStudy.setText(bean6.getStudy());
                        fragment6.binding.tvJob.setText(bean6.getJob());
                        fragment6.binding.tvHouse.setText(bean6.getHouseStatus());
                        fragment6.binding.tvCar.setText(bean6.getCarStatus());
                        fragment6.binding.tvSocialSecurity.setText(bean6.getSocialSecurity());
                        fragment6.binding.tvAccumulationFund.setText(bean6.getAccumulationFund());
                        fragment6.binding.tvInsurance.setText(bean6.getInsurance());
                        fragment6.binding.tvSesame.setText(bean6.getSesameSeed());
                        fragment6.binding.tvCreditCard.setText(bean6.getCreditCard());
                        fragment6.binding.tvFlowers.setText(bean6.getFlowers());
                        fragment6.binding.tvWhiteStrips.setText(bean6.getWhiteNote());
                        fragment6.binding.tvOverdure.setText(bean6.getOverdue());
                    }
                }
                break;
            case 7:
                final MessageCenterActivity activity7 = (MessageCenterActivity) target;
                List<MsgCountBean> beans = (List<MsgCountBean>) obj;
                // A fresh array per emission resets every slot to 0, so a type missing from the
                // list shows no unread count.
                activity7.unreadCounts = new int[3];
                for (MsgCountBean countBean : beans) {
                    // Type 2 goes to slot 0, type 0 to slot 1 and type 1 to slot 2. Other types
                    // are skipped, and if a type appears twice the later entry wins.
                    if (countBean.getType() == 2) {
                        activity7.unreadCounts[0] = countBean.getUnreadCount();
                    } else if (countBean.getType() == 0) {
                        activity7.unreadCounts[1] = countBean.getUnreadCount();
                    } else if (countBean.getType() == 1) {
                        activity7.unreadCounts[2] = countBean.getUnreadCount();
                    }
                }
                // Notifying the tab adapter's data set observable makes the tabs redraw with the
                // new counts.
                activity7.tabAdapter.mDataSetObservable.notifyChanged();
                break;
            case 8:
                final MessageFragment fragment8 = (MessageFragment) target;
                final boolean isRead = (boolean) obj;
                if (isRead) {
                    // Clearing the list and resetting pageIndex to 1 before the request makes the
                    // reload start from the first page instead of appending to old rows.
                    fragment8.messages.clear();
                    fragment8.pageIndex = 1;
                    fragment8.requestMessages(fragment8.pageIndex, fragment8.pageSize, fragment8.type);
                    // Posted only when the value is true, after the reload has been requested.
                    LiveEventBus
                            .get(MyEvents.UPDATE_MESSAGE_COUNT)
                            .post(true);
                }
                break;
            case 9:
                final LoginActivity activity9 = (LoginActivity) target;
                final AgreementBean agreementBean = (AgreementBean) obj;
                if (agreementBean != null) {
                    // The three values are kept on the activity, and the phone is also persisted
                    // through SpUtils under BUSINESS_PHONE.
                    activity9.registerAgreementUrl = agreementBean.getRegisterAgreementUrl();
                    activity9.privacyAgreementUrl = agreementBean.getPrivacyAgreementUrl();
                    activity9.businessPhone = agreementBean.getBusinessPhone();
                    SpUtils.putString(AppConstant.BUSINESS_PHONE, activity9.businessPhone);
                    // The flag is read from the quick_business preferences with a false default,
                    // so the dialog shows on each emission until something stores true there.
                    boolean login_agreement = BaseApplication.instance.getSharedPreferences("quick_business", Context.MODE_PRIVATE)
                            .getBoolean("login_agreement", false);
                    if (!login_agreement) {
                        PopupConfig config = new PopupConfig();
                        // Neither the back key nor a tap outside dismisses the dialog; its result
                        // goes to a CallbackDispatcher of kind 12 bound to this activity.
                        config.dismissOnBackPressed = config.dismissOnTouchOutside = Boolean.FALSE;
                        BasePopupView agreement = new PrivacyAgreementDialog(activity9, activity9.registerAgreementUrl, activity9.privacyAgreementUrl, new CallbackDispatcher(activity9, 12));
                        // The config is attached before show so its settings apply to this popup.
                        agreement.a = config;
                        agreement.show();
                    }
                }
                break;
            case 10:
                final MainActivity activity10 = (MainActivity) target;
                final boolean selectPlan = (boolean) obj;
                if (selectPlan) {
                    // A true value switches the bottom navigation to the client manage tab; false
                    // does nothing.
                    activity10.binding.navigation.setSelectedItemId(R.id.navigation_client_manage);
                }
                break;
            case 11:
                // The splash and the code screen (VerificationObserver 1) route the same way.
                final Activity activity11 = (Activity) target;
                final AuthStatusBean authStatusBean = (AuthStatusBean) obj;
                if (authStatusBean != null) {
                    // An updateState other than 0 goes straight to the main screen. With 0, status
                    // 0 opens the audit screen with the fail message and 1 opens it without one.
                    // Status 2 opens merchant apply and 3 opens main.
                    if (authStatusBean.getUpdateState() == 0) {
                        if (authStatusBean.getAuthStatus() == 0) {
                            AuditActivity.start(activity11, true, authStatusBean.getFailMsg());
                        } else if (authStatusBean.getAuthStatus() == 1) {
                            AuditActivity.start(activity11, false, "");
                        } else if (authStatusBean.getAuthStatus() == 2) {
                            final Intent intent = new Intent(activity11, MerchantApplyActivity.class);
                            activity11.startActivity(intent);
                        } else if (authStatusBean.getAuthStatus() == 3) {
                            final Intent intent = new Intent(activity11, MainActivity.class);
                            activity11.startActivity(intent);
                        }
                    } else {
                        final Intent intent = new Intent(activity11, MainActivity.class);
                        activity11.startActivity(intent);
                    }
                    // The screen finishes for every non-null bean, after whichever start applies;
                    // a null bean leaves it open.
                    activity11.finish();
                }
                break;
            case 12:
                final BalanceActivity activity12 = (BalanceActivity) target;
                List dataList = (List) obj;
                // The recharge options replace the adapter list whole.
                activity12.rechargeAdapter.setList(dataList);
                break;
            case 13:
                final CertificationInfoActivity activity13 = (CertificationInfoActivity) target;
                final QualificationBean qualificationBean = (QualificationBean) obj;
                // The identity and licence images are loaded with no emptiness check, each URL
                // kept on the activity for later use.
                activity13.identityBackUrl = qualificationBean.getIdentityCardBack();
                Glide.with(activity13).load(activity13.identityBackUrl).into(activity13.binding.ivIdentityBack);
                activity13.identityFrontUrl = qualificationBean.getIdentityCardFront();
                Glide.with(activity13).load(activity13.identityFrontUrl).into(activity13.binding.ivIdentityFront);
                activity13.licenseUrl = qualificationBean.getBusinessLicense();
                Glide.with(activity13).load(activity13.licenseUrl).into(activity13.binding.ivLicense);
                // The video URL is only stored; just its cover is loaded, and only when the cover
                // URL is non-empty.
                activity13.videoUrl = qualificationBean.getAuthVideo();
                activity13.videoCoverUrl = qualificationBean.getVideoCover();
                if (!TextUtils.isEmpty(activity13.videoCoverUrl)) {
                    Glide.with(activity13).load(activity13.videoCoverUrl).into(activity13.binding.ivVideo);
                }
                break;
            case 14:
                ChangePhoneActivity activity14 = (ChangePhoneActivity) target;
                // The value is the countdown's remaining seconds and is unboxed, so it must be
                // non-null.
                final int count = (int) obj;
                // At 0 the button is re-enabled and shows the send-again text in the color2E78FF
                // color.
                if (count == 0) {
                    activity14.binding.tvSendCode.setEnabled(true);
                    activity14.binding.tvSendCode.setText(activity14.getString(R.string.hint_send_code_again));
                    activity14.binding.tvSendCode.setTextColor(activity14.getColor(R.color.color2E78FF));
                } else {
                    activity14.binding.tvSendCode.setEnabled(false);
                    // Otherwise the button stays disabled and shows the seconds plus a suffix,
                    // both in grey. For count 45 the text is 45s followed by the
                    // hint_send_code_again3 string.
                    SpannableStringBuilder string = new SpannableStringBuilder();
                    final String stringInt = count + "s";
                    string.append(
                            stringInt,
                            new ForegroundColorSpan(activity14.getColor(R.color.color666666)),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    final String stringGet = activity14.getString(R.string.hint_send_code_again3);
                    string.append(
                            stringGet,
                            new ForegroundColorSpan(activity14.getColor(R.color.color666666)),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    activity14.binding.tvSendCode.setText(string);
                }
                break;
            case 15:
                final FeedBackActivity activity15 = (FeedBackActivity) target;
                final boolean result1 = (boolean) obj;
                if (result1) {
                    // On true the loading dialog is dismissed, a thanks toast is shown and the
                    // screen closes; false changes nothing here.
                    LoadingHelper.dismiss();
                    ToastUtils.show("感谢您的反馈,我们会尽快处理");
                    activity15.finish();
                }
                break;
            case 16:
                final InviteFriendActivity activity16 = (InviteFriendActivity) target;
                final InviteRebateBean inviteRebateBean = (InviteRebateBean) obj;
                if (inviteRebateBean != null) {
                    // The invite and rebate lists each replace their own adapter's contents.
                    List<InviteBean> inviteBeans = inviteRebateBean.getInviteCaseDtoList();
                    List<RebateBean> rebateBeans = inviteRebateBean.getRebateCaseDtoList();
                    activity16.inviteAdapter.setList(inviteBeans);
                    activity16.rebateAdapter.setList(rebateBeans);
                }
                break;
            case 17:
                final MyCollectActivity activity17 = (MyCollectActivity) target;
                final BaseResponse<CollectBean> collectBeanBaseResponse = (BaseResponse<CollectBean>) obj;
                activity17.binding.smartRefresh.finishRefresh();
                activity17.binding.smartRefresh.finishLoadMore();
                // This mirrors kind 1: refresh calls first, only code 200 handled, page 1 sent to
                // setList and later pages to addData.
                if (collectBeanBaseResponse.getCode() == 200) {
                    CollectBean collectBean = (CollectBean) collectBeanBaseResponse.getData();
                    if (collectBean != null) {
                        List<CollectBean.RecordsDTO> transcripts = collectBean.getRecords();
                        if (transcripts != null) {
                            if (activity17.page == 1) {
                                activity17.collectAdapter.setList(transcripts);
                            } else {
                                activity17.collectAdapter.addData(transcripts);
                            }
                        }
                        // Load-more follows the same full-page rule as kind 1: with pageSize 10,
                        // fewer than ten records turn it off.
                        activity17.binding.smartRefresh.setEnableLoadMore(transcripts != null && transcripts.size() >= activity17.pageSize);
                    }
                }
                break;
            case 18:
                final VerifyPhoneActivity activity18 = (VerifyPhoneActivity) target;
                boolean result18 = (boolean) obj;
                if (result18) {
                    final Intent intent = new Intent(activity18, ChangePhoneActivity.class);
                    // This screen is not finished, so going back from the change-phone screen
                    // returns here.
                    activity18.startActivity(intent);
                }
                break;
            default:
                final DealRecordFragment fragment19 = (DealRecordFragment) target;
                final List<ConsumeRecordBean> consumeRecordBeans = (List<ConsumeRecordBean>) obj;
                // Each month becomes a header row of type 0 followed by one type 1 row per item.
                // Two months with three and two items give seven rows: header, three items,
                // header, two items.
                for (int i = 0; i < consumeRecordBeans.size(); i++) {
                    ConsumeRecordBean consumeRecord = consumeRecordBeans.get(i);
                    DealTitleBean title = new DealTitleBean();
                    title.setMonthDate(consumeRecord.getMonthDate());
                    title.setTotalMoney(consumeRecord.getTotalMoney());
                    // dealRecords is not cleared here, so rows from each emission are added after
                    // any already in the list.
                    fragment19.dealRecords.add(new DealRecordBean(0, title));
                    for (DealItemBean item : consumeRecord.getConsumeRecordDtoList()) {
                        fragment19.dealRecords.add(new DealRecordBean(1, item));
                    }
                }
                // The whole accumulated list is handed to the adapter in one setList call.
                fragment19.dealAdapter.setList(fragment19.dealRecords);
                break;
        }
    }

    /**
     * No checks happen here; a target that does not match the kind only fails inside onChanged.
     */
    public LiveDataObserver(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
