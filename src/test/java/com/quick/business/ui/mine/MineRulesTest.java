/*
 * Drives the account screens under Robolectric against the backend that AppDriver holds. Each test
 * signs a phone in through MineSteps, opens a screen the way the app starts it, types into or
 * clicks its bound views, then waits for a toast or a text. It then reads the result back through
 * api() or backend hooks such as lastCode and confirmPayment. Each test uses its own phone
 * numbers, and a test may sign a second account in partway through.
 */
package com.quick.business.ui.mine;

import static com.quick.business.ui.mine.MineSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.kuailaizhanye.ad.R;
import com.quick.business.AppDriver;
import com.quick.business.ui.mine.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The checks the account screens make before they call the backend, and what they do with a refusal. */
@RunWith(RobolectricTestRunner.class)
public class MineRulesTest {
    @Before
    public void startBackend() {
        // Only the call matters here: its result is dropped, and it runs before each test's first
        // sign-in.
        AppDriver.backend();
    }

    @Test
    public void phoneChangeChecksItsInputsAndAWrongCode() {
        signIn("13900000051");
        VerifyPhoneActivity verify = (VerifyPhoneActivity) AppDriver.start(new android.content.Intent(AppDriver.app(), VerifyPhoneActivity.class)
                .putExtra("phone", "13900000051"));
        // Next stays disabled while the code field is empty, and it enables once any code is
        // typed, before the code is checked.
        assertFalse(verify.binding.stvNext.isEnabled());
        verify.binding.tvSendCode.performClick();
        awaitToast("验证码发送成功");
        String code = AppDriver.backend().lastCode("13900000051");
        // lastCode gives the code the backend sent, so the test can type one that is sure to be
        // wrong: a sent 000000 gets 111111, and anything else gets 000000.
        verify.binding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        assertTrue(verify.binding.stvNext.isEnabled());
        verify.binding.stvNext.performClick();
        awaitToast("验证码错误或已失效");
        // The refused code starts no activity, so the app stays on this screen.
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());

        ChangePhoneActivity change = open(ChangePhoneActivity.class);
        change.binding.tvSendCode.performClick();
        // With the new number empty, sending a code is refused with this toast and commit stays
        // disabled.
        awaitToast("请输入新手机号码");
        assertFalse(change.binding.stvCommit.isEnabled());
        change.binding.etPhoneNew.setText("13900000052");
        // A new number alone does not enable commit; the code field must be filled as well.
        assertFalse(change.binding.stvCommit.isEnabled());
        change.binding.etCode.setText("123456");
        assertTrue(change.binding.stvCommit.isEnabled());
        // the current phone was never verified: the backend refuses and the phone stays
        change.binding.stvCommit.performClick();
        awaitToast("请先验证原手机号");
        assertFalse(change.isFinishing());
        // The login phone read back from the profile is still the old one.
        assertEquals("13900000051", api().getMineInfo().blockingFirst().getData().getLoginUser());
    }

    @Test
    public void modifyProductChecksEachFieldInOrder() {
        signIn("13800000000");
        ModifyProductActivity modify = open(ModifyProductActivity.class);
        // Waits for the saved values to fill the form, so that each row below breaks one field of
        // an already filled form.
        AppDriver.await("the form", () -> modify.binding.etDayRate.getText().length() > 0);
        // Each row holds a view, the text typed into it (null means click it instead), and the
        // toast that confirm must give at that point, or null to skip confirming. Emptied fields
        // are never restored: the label stays empty from the fifth row and the payment rate from
        // the sixth. So the later day-rate toast for 0.01, and the organization-name and logo
        // toasts, show that those checks run before the payment rate, which runs before the label.
        // Both 0.2 and 3 lie outside 0.02 to 0.1, and an empty rate gets its own message.
        Object[][] steps = {
                {modify.binding.etDayRate, "0.2", "请输入日利率,范围在0.02至0.1"},
                {modify.binding.etDayRate, "3", "请输入日利率,范围在0.02至0.1"},
                {modify.binding.etDayRate, "", "请输入宣传日利率"},
                {modify.binding.etDayRate, "0.05", null},
                {modify.binding.etPromotionLabel, "", "请输入宣传标签"},
                {modify.binding.etPaymentRate, "", "请输入宣传下款率"},
                {modify.binding.etDayRate, "0.01", "请输入日利率,范围在0.02至0.1"},
                {modify.binding.etDayRate, "0.05", null},
                {modify.binding.etOrganizeName, "", "请输入机构名称"},
                {modify.binding.etOrganizeName, "速达", null},
                {modify.binding.ivDelete, null, "请上传机构logo"},
        };
        for (Object[] step : steps) {
            if (step[0] instanceof EditText) {
                ((EditText) step[0]).setText((String) step[1]);
            } else {
                ((View) step[0]).performClick();
            }
            if (step[2] != null) {
                // Clears the recorded toasts, so a row whose message matches the one before it, as
                // the first two rows' messages do, cannot pass on the old toast.
                ShadowToast.reset();
                modify.binding.stvConfirm.performClick();
                awaitToast((String) step[2]);
            }
        }
        // After pending work has run, the screen is still open, so no confirm got through.
        AppDriver.settle();
        assertFalse(modify.isFinishing());
    }

    @Test
    public void uncertifiedAccountSeesTheAuditPanelAndNoVideoWithoutOne() {
        signIn("13900000061");
        ModifyProductActivity modify = open(ModifyProductActivity.class);
        // For this account the audit panel shows and the update panel is gone.
        AppDriver.await("the audit panel", () -> modify.binding.llAudit.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, modify.binding.llUpdate.getVisibility());

        // Signs a second account in for the certification and feedback screens.
        signIn("13800000000");
        CertificationInfoActivity certification = open(CertificationInfoActivity.class);
        // Waits until licenseUrl is set, which marks the certificates as loaded before the tap.
        AppDriver.await("the certificates", () -> certification.licenseUrl != null);
        certification.binding.ivVideo.performClick();
        AppDriver.settle();
        // Tapping the video starts no activity.
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());

        FeedBackActivity feedback = open(FeedBackActivity.class);
        feedback.binding.etContent.setText("没有图片");
        // a picture is needed: the upload chain starts from the first one
        assertFalse(feedback.binding.stvCommit.isEnabled());
        // With no image picked, tvImageFlag stays empty.
        assertEquals("", feedback.binding.tvImageFlag.getText().toString());
    }

    @Test
    public void onlyAPaymentTheCashierAndBackendConfirmCredits() {
        signIn("13900000071");
        BalanceActivity balance = open(BalanceActivity.class);
        // The new account's balance starts at 0.0.
        awaitText(balance, "0.0");
        // Makes the PayTask stub report success for the next payV2 call only.
        PayTask.setNextResultStatus("9000");
        row(balance.binding.rvRecharge, 0).findViewById(R.id.stv_rechange).performClick();
        awaitToast("支付成功");
        // A cashier success alone credits nothing: the backend still reports 0.0 until the payment
        // is confirmed.
        assertEquals(0.0, api().getAgencyInfo().blockingFirst().getData().surplusMoney, 0);
        // Confirms the order string that the view model handed to the cashier, and the backend
        // accepts it.
        assertTrue(AppDriver.backend().confirmPayment(balance.viewModel.initiatePay.getValue().getAlipayString()));
        BalanceActivity again = open(BalanceActivity.class);
        // A freshly opened screen shows the credit: 0.0 plus the first row's 100.0.
        awaitText(again, "100.0");
        DealRecordActivity deal = open(DealRecordActivity.class);
        // The deal record lists the recharge with its amount.
        awaitText(deal, "充值 ¥100.0");
    }
}
