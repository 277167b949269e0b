/*
 * Robolectric tests of merchant certification, from the apply landing through the two application
 * steps to the audit screen. They sign in a fresh number, fill or skip form fields, and pick
 * generated files from a temporary folder through CertSteps. Each result is checked three ways: on
 * the screen, as the next intent, and against the backend's status and saved data. Two tests tap
 * 下一步 or 提交 over and over to prove that the checks run in a fixed order, each toast naming the
 * first missing field. The audit test uses the backend's review call to move an application to
 * failed and then approved.
 */
package com.quick.business.ui.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.kuailaizhanye.ad.R;
import com.quick.business.AppDriver;
import com.quick.business.ui.certification.activity.ApplyEnter2Activity;
import com.quick.business.ui.certification.activity.ApplyEnterActivity;
import com.quick.business.ui.certification.activity.AuditActivity;
import com.quick.business.ui.certification.activity.MerchantApplyActivity;
import com.quick.business.ui.certification.bean.AgencyParamsBean;
import com.quick.business.ui.login.activity.LoginActivity;
import com.quick.business.ui.login.activity.MainActivity;
import com.quick.business.ui.mine.activity.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Merchant certification: the apply landing, the company form, the qualifications and the audit screen. */
@RunWith(RobolectricTestRunner.class)
public class CertificationJobsTest {
    /**
     * Holds the generated images and videos and is emptied after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void newMerchantIsSentFromTheSplashToApply() {
        CertSteps.signIn();
        // Launching after sign-in goes through the splash, which routes a new merchant to the
        // apply screen.
        AppDriver.launch();
        MerchantApplyActivity apply = AppDriver.follow(MerchantApplyActivity.class);
        apply.binding.stvApply.performClick();
        ApplyEnterActivity step1 = AppDriver.follow(ApplyEnterActivity.class);
        assertEquals("申请入驻", step1.binding.title.tvTitle.getText().toString());
        // Step 1 opened from the landing carries an empty id, the mark of a new application.
        assertEquals("", step1.getIntent().getStringExtra("id"));
    }

    @Test
    public void companyFormGoesOnToStep2() throws Exception {
        CertSteps.signIn();
        // Step 1 is started directly with an empty id, skipping the landing screen.
        ApplyEnterActivity step1 = (ApplyEnterActivity) AppDriver.start(new Intent(AppDriver.app(), ApplyEnterActivity.class).putExtra("id", ""));
        step1.binding.etOrganizeName.setText("快来机构");
        step1.binding.uploadLogo.performClick();
        CertSteps.pick(CertSteps.file(tmp.getRoot(), "logo.jpg", 2048));
        // logoUrl is set only once the upload finishes, which is also when the delete icon
        // appears.
        AppDriver.await("the logo upload", () -> step1.logoUrl != null);
        assertEquals(View.VISIBLE, step1.binding.ivDelete.getVisibility());
        step1.binding.etCompanyName.setText("快来科技有限公司");
        step1.binding.etServicePhone.setText("020-12345678");
        step1.binding.tvSelectAddress.performClick();
        AppDriver.await("the address dialog", () -> AppDriver.dialog() != null);
        RecyclerView list = AppDriver.dialog().findViewById(R.id.recyclerView);
        // The dialog steps down from province to city to district and closes by itself after the
        // third pick.
        CertSteps.tapRow(list, "广东省");
        CertSteps.tapRow(list, "广州市");
        CertSteps.tapRow(list, "天河区");
        assertNull(AppDriver.dialog());
        step1.binding.etDetailAddress.setText("天河路1号");
        step1.binding.tvPromotionQuota.performClick();
        List<WheelView> wheels = CertSteps.wheels();
        // Wheel indices start at 0, so index 9 is the tenth item, which maps to the 10 in the
        // expected 10-30.
        CertSteps.spin(wheels.get(0), 9); // 10万
        CertSteps.spin(wheels.get(1), 19); // 30万
        CertSteps.tapText("确定");
        step1.binding.tvPromotionDuration.performClick();
        wheels = CertSteps.wheels();
        // Likewise index 2 and index 8 give the 3-12 term.
        CertSteps.spin(wheels.get(0), 2); // 3期
        CertSteps.spin(wheels.get(1), 8); // 12期
        CertSteps.tapText("确定");
        step1.binding.etDayRate.setText("0.05");
        step1.binding.etPaymentRate.setText("80");
        step1.binding.etPromotionLabel.setText("放款快");
        step1.binding.stvNext.performClick();

        ApplyEnter2Activity step2 = AppDriver.follow(ApplyEnter2Activity.class);
        AgencyParamsBean bean = step2.agencyParams;
        assertEquals("快来机构|快来科技有限公司|020-12345678|广东省 广州市 天河区|天河路1号|10-30|3-12|0.05|80|放款快",
                String.join("|", bean.institutionName, bean.companyName, bean.customerPhone, bean.region, bean.address,
                        bean.instMoney, bean.instTime, bean.instRate, bean.downRate, bean.label));
        // The logo is stored as a URL served by the local backend, not as the picked path.
        assertTrue(bean.logo, bean.logo.matches("http://127.0.0.1:\\d+/files/.+"));
    }

    @Test
    public void qualificationsAreSubmittedForAudit() throws Exception {
        CertSteps.signIn();
        ApplyEnter2Activity step2 = CertSteps.step2("0.05");
        AppDriver.settle();
        step2.binding.tvAgreement.performClick();
        Intent web = CertSteps.next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The agreement opens a web view whose url ends in the cooperation page; next() reads the
        // intent without starting that activity.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("/pages/cooperation.html"));

        CertSteps.uploadAll(step2, tmp.getRoot());
        // Waits for the three image panels only; uploadAll already waited for the video cover.
        AppDriver.await("all four uploads", () -> step2.binding.flLicenseSuccess.getVisibility() == View.VISIBLE
                && step2.binding.flBackSuccess.getVisibility() == View.VISIBLE && step2.binding.flFrontSuccess.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, step2.binding.flVideoSuccess.getVisibility());
        // 12_000 ms is shown as 00:12, and the progress ends at 100%.
        assertEquals("00:12 100%", step2.binding.tvDuration.getText() + " " + step2.binding.tvProgress.getText());
        step2.binding.shapeCheckBox.performClick();
        step2.binding.stvCommit.performClick();

        AuditActivity audit = AppDriver.follow(AuditActivity.class);
        assertEquals(View.VISIBLE, audit.binding.llAuditing.getVisibility());
        assertEquals(View.GONE, audit.binding.llAuditFail.getVisibility());
        // Status 1 follows a successful submission, and the agency data and video are then saved
        // on the backend.
        assertEquals(1, CertSteps.api().getAuthStatus().blockingFirst().getData().getAuthStatus());
        assertEquals("快来机构", CertSteps.api().getAgencyInfo().blockingFirst().getData().institutionName);
        assertTrue(CertSteps.api().getQualificationInfo().blockingFirst().getData().getAuthVideo().endsWith(".mp4"));
    }

    @Test
    public void auditScreenShowsTheVerdict() throws Exception {
        String phone = CertSteps.freshPhone();
        // signUp is used instead of signIn so the test keeps the phone number, which the backend's
        // review call needs.
        CertSteps.signUp(phone, MerchantApplyActivity.class);
        ApplyEnter2Activity step2 = CertSteps.step2("0.05");
        CertSteps.uploadAll(step2, tmp.getRoot());
        step2.binding.shapeCheckBox.performClick();
        step2.binding.stvCommit.performClick();
        AuditActivity audit = AppDriver.follow(AuditActivity.class);

        // The backend marks the application failed with a reason; the refresh then reloads the
        // verdict.
        AppDriver.backend().review(phone, false, "资料不清晰");
        audit.binding.smartRefresh.autoRefresh();
        AppDriver.await("the failed panel", () -> audit.binding.llAuditFail.getVisibility() == View.VISIBLE);
        assertEquals("审核失败，原因：资料不清晰", audit.binding.tvFailMsg.getText().toString());
        assertEquals(View.GONE, audit.binding.llAuditing.getVisibility());

        audit.binding.stvDial.performClick();
        Intent dial = CertSteps.next();
        // The dial action carries the service number as a tel: URI.
        assertEquals(Intent.ACTION_DIAL + " tel:400-800-1234", dial.getAction() + " " + dial.getData());

        audit.binding.stvApplyAgain.performClick();
        ApplyEnterActivity again = AppDriver.follow(ApplyEnterActivity.class);
        // The saved form loads asynchronously into the new step 1, including the address.
        AppDriver.await("the saved form", () -> "快来机构".equals(again.binding.etOrganizeName.getText().toString()));
        assertEquals("广东省 广州市 天河区", again.binding.tvSelectAddress.getText().toString());
        again.binding.stvNext.performClick();
        ApplyEnter2Activity step2Again = AppDriver.follow(ApplyEnter2Activity.class);
        // Step 2 reloads the saved qualifications, video cover included, so it can be submitted
        // again without new uploads.
        AppDriver.await("the saved qualifications", () -> step2Again.videoCoverUrl != null);
        step2Again.binding.shapeCheckBox.performClick();
        step2Again.binding.stvCommit.performClick();
        AuditActivity pending = AppDriver.follow(AuditActivity.class);
        assertEquals(View.VISIBLE, pending.binding.llAuditing.getVisibility());

        AppDriver.backend().review(phone, true, null);
        pending.binding.smartRefresh.autoRefresh();
        // After approval, a refresh moves on to the main screen and finishes the audit screen.
        AppDriver.follow(MainActivity.class);
        assertTrue(pending.isFinishing());

        // Logout is tapped on the first audit screen, which is still alive, and it clears the
        // stored token to an empty string.
        audit.binding.stvLogout.performClick();
        AppDriver.follow(LoginActivity.class);
        assertEquals("", CertSteps.token());
    }

    @Test
    public void companyFormChecksRunInOrder() throws Exception {
        CertSteps.signIn();
        ApplyEnterActivity step1 = (ApplyEnterActivity) AppDriver.start(new Intent(AppDriver.app(), ApplyEnterActivity.class).putExtra("id", ""));
        View next = step1.binding.stvNext;
        CertSteps.expectToast(next, "请输入机构名称");
        step1.binding.etOrganizeName.setText("快来机构");
        CertSteps.expectToast(next, "请上传机构logo");
        step1.binding.uploadLogo.performClick();
        CertSteps.pick(CertSteps.file(tmp.getRoot(), "logo.jpg", 2048));
        AppDriver.await("the logo upload", () -> step1.logoUrl != null);
        // Deleting the logo hides the delete icon, and the check then asks for a logo again.
        step1.binding.ivDelete.performClick();
        assertEquals(View.GONE, step1.binding.ivDelete.getVisibility());
        CertSteps.expectToast(next, "请上传机构logo");
        step1.binding.uploadLogo.performClick();
        CertSteps.pick(CertSteps.file(tmp.getRoot(), "logo2.jpg", 2048));
        // This wait checks for a non-empty URL rather than a non-null one.
        AppDriver.await("the logo upload", () -> !step1.logoUrl.isEmpty());
        CertSteps.expectToast(next, "请输入完整公司名称");
        step1.binding.etCompanyName.setText("快来科技有限公司");
        CertSteps.expectToast(next, "请选择公司所在省市");

        step1.binding.tvSelectAddress.performClick();
        AppDriver.await("the address dialog", () -> AppDriver.dialog() != null);
        // The close icon dismisses the address dialog without picking anything.
        AppDriver.dialog().findViewById(R.id.iv_close).performClick();
        AppDriver.settle();
        assertNull(AppDriver.dialog());
        step1.binding.tvSelectAddress.performClick();
        AppDriver.await("the address dialog", () -> AppDriver.dialog() != null);
        RecyclerView list = AppDriver.dialog().findViewById(R.id.recyclerView);
        CertSteps.tapRow(list, "广东省");
        // Tapping the province level goes back to the province list.
        AppDriver.dialog().findViewById(R.id.ll_province).performClick();
        CertSteps.tapRow(list, "香港");
        // Picking 香港 fills all three levels with the same name and closes the dialog.
        assertEquals("香港 香港 香港", step1.binding.tvSelectAddress.getText().toString());

        CertSteps.expectToast(next, "请输入公司详细地址");
        step1.binding.etDetailAddress.setText("皇后大道1号");
        CertSteps.expectToast(next, "请选择宣传额度");
        step1.binding.tvPromotionQuota.performClick();
        // Confirming the wheels untouched takes their first items, which gives 1-2.
        CertSteps.tapText("确定");
        assertEquals("1-2", step1.binding.tvPromotionQuota.getText().toString());
        CertSteps.expectToast(next, "请选择宣传期限");
        step1.binding.tvPromotionDuration.performClick();
        CertSteps.tapText("确定");
        CertSteps.expectToast(next, "请输入宣传日利率");
        // 0.2 and 1.05 lie above the top of 0.1 and 0.01 lies below the bottom of 0.02, so all
        // three are refused.
        for (String rate : new String[]{"0.2", "1.05", "0.01"}) {
            step1.binding.etDayRate.setText(rate);
            CertSteps.expectToast(next, "请输入日利率,范围在0.02至0.1");
        }
        // 0.1 passes, so the top of the range is inclusive.
        step1.binding.etDayRate.setText("0.1");
        CertSteps.expectToast(next, "请输入宣传下款率");
        step1.binding.etPaymentRate.setText("80");
        CertSteps.expectToast(next, "请输入宣传标签");
        step1.binding.etPromotionLabel.setText("放款快");
        next.performClick();
        assertEquals("香港 香港 香港", AppDriver.follow(ApplyEnter2Activity.class).agencyParams.region);
    }

    @Test
    public void qualificationChecksRunInOrderAndTheServerHasTheLastWord() throws Exception {
        CertSteps.signIn();
        // 0.01 is below the range the step 1 form enforces; step 2 runs no rate check of its own
        // before submitting, so only the server refuses it.
        ApplyEnter2Activity step2 = CertSteps.step2("0.01");
        View commit = step2.binding.stvCommit;
        CertSteps.expectToast(commit, "请上传营业执照");
        step2.binding.flBusinessLicense.performClick();
        CertSteps.pick(CertSteps.file(tmp.getRoot(), "licence.jpg", 3000));
        CertSteps.expectToast(commit, "请上传本人身份证人像面");
        step2.binding.flIdcardBack.performClick();
        CertSteps.pick(CertSteps.file(tmp.getRoot(), "portrait.jpg", 3000));
        CertSteps.expectToast(commit, "请上传本人身份证国徽面");
        step2.binding.flIdcardFront.performClick();
        CertSteps.pick(CertSteps.file(tmp.getRoot(), "emblem.jpg", 3000));
        CertSteps.expectToast(commit, "请上传证明视频");

        CertSteps.grantVideoPermissions();
        // The toast comes from the pick, not from a tap through expectToast, so the recorded
        // toasts are cleared here by hand.
        ShadowToast.reset();
        step2.binding.flUploadVideo.performClick();
        // 524_288_001 bytes is one byte over 500 × 1024 × 1024, the smallest size that should be
        // refused.
        CertSteps.pickVideo(CertSteps.video(tmp.getRoot(), 524_288_001L));
        CertSteps.awaitToast("请上传小于500M的视频文件");
        // A refused video counts as no video at all.
        CertSteps.expectToast(commit, "请上传证明视频");
        step2.binding.flUploadVideo.performClick();
        CertSteps.pickVideo(CertSteps.video(tmp.getRoot(), 300_000));
        AppDriver.await("the video cover", () -> step2.videoCoverUrl != null);

        CertSteps.expectToast(commit, "请先阅读并勾选协议");
        step2.binding.shapeCheckBox.performClick();
        // The server rejects the submission with its own rate message.
        CertSteps.expectToast(commit, "请输入日利率,范围在0.02至0.1");
        AppDriver.settle();
        // A refused submission starts no screen.
        assertNull(org.robolectric.Shadows.shadowOf(AppDriver.app()).getNextStartedActivity());
        // The backend status stays at 2, not the 1 a successful submission produces.
        assertEquals(2, CertSteps.api().getAuthStatus().blockingFirst().getData().getAuthStatus());
    }
}
