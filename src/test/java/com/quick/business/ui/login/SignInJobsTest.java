/*
 * Drives the splash, consent, login and code screens under Robolectric against the backend
 * AppDriver starts before each test. The tests check where the splash sends each kind of account,
 * the consent gate on sending a code, the phone and code checks, help dialling, back-to-exit and
 * push. Accounts are set up through Session, the app is started through AppDriver, and results are
 * read from started-activity intents, toasts, shared preferences and the backend's record of the
 * codes it sent. Apart from the seeded merchant, each test uses a phone number no other test uses.
 */
package com.quick.business.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.kuailaizhanye.ad.R;
import com.quick.business.AppDriver;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.quick.business.ui.certification.activity.AuditActivity;
import com.quick.business.ui.certification.activity.MerchantApplyActivity;
import com.quick.business.ui.home.activity.MessageCenterActivity;
import com.quick.business.ui.login.activity.LoginActivity;
import com.quick.business.ui.login.activity.MainActivity;
import com.quick.business.ui.login.activity.VerificationActivity;
import com.quick.business.ui.mine.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;
import java.time.Duration;

import app.home.HomeFragment;

/** The start and sign-in jobs besides the first walk (StartWalkTest): splash routing, consent, code, help, exit. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    /**
     * Runs before every test, so the backend is up before any screen or Session call reaches it.
     */
    @Before
    public void backend() {
        AppDriver.backend();
    }

    /**
     * Leaves the privacy dialog open, so each caller decides whether to tap yes or no.
     */
    private static LoginActivity loginWithDialog() {
        AppDriver.launch();
        LoginActivity login = AppDriver.follow(LoginActivity.class);
        AppDriver.await("the privacy dialog", () -> AppDriver.dialog() != null);
        return login;
    }

    /**
     * Pops the next activity start the app asked for, or null when none is left; each call
     * consumes one start.
     */
    private static Intent nextStarted() {
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    @Test
    public void splashSendsASignedInMerchantToTheTabs() {
        // Signing in before the launch means the splash finds a stored token.
        Session.signIn(Session.SEEDED);
        AppDriver.launch();
        MainActivity main = AppDriver.follow(MainActivity.class);
        // Passes once the tabs have loaded the seeded merchant's data from the backend.
        AppDriver.await("the home balance", () -> AppDriver.texts(main.getWindow().getDecorView()).contains("1130.0"));
    }

    @Test
    public void splashRoutesByAuthStatusAndSendsAnExpiredSessionToLogin() {
        Session.signIn("13900000001");  // a new merchant: not applied yet
        AppDriver.launch();
        AppDriver.follow(MerchantApplyActivity.class);

        // A token the backend never issued; the splash has to treat it as an expired session.
        Session.storeToken("expired");
        AppDriver.launch();
        AppDriver.follow(LoginActivity.class);
        assertEquals("登录已失效，请重新登录", Session.toast());
        // The key must now hold "" rather than be absent, because null is the default here and
        // would fail the comparison.
        assertEquals("", AppDriver.app().getSharedPreferences("quick_business", Context.MODE_PRIVATE).getString("Authorization", null));
    }

    @Test
    public void splashShowsAnApplicantTheReviewAndItsOutcome() {
        // A merchant who has applied but has not been decided lands on the audit screen with
        // status false.
        Session.apply("13900000005");
        AppDriver.launch();
        AuditActivity pending = AppDriver.follow(AuditActivity.class);
        // The default is true, so a missing extra also fails.
        assertFalse(pending.getIntent().getBooleanExtra("status", true));

        // The backend refuses the application with a reason, and the next launch must show that
        // reason.
        assertTrue(AppDriver.backend().review("13900000005", false, "营业执照不清晰"));
        AppDriver.launch();
        AuditActivity refused = AppDriver.follow(AuditActivity.class);
        AppDriver.await("the reason", () -> AppDriver.texts(refused.getWindow().getDecorView()).toString().contains("营业执照不清晰"));
    }

    @Test
    public void decliningConsentKeepsTheCodeFromBeingSent() {
        LoginActivity login = loginWithDialog();
        AppDriver.dialog().findViewById(R.id.stv_no).performClick();
        AppDriver.settle();
        assertNull(AppDriver.dialog());
        assertFalse(login.binding.shapeCheckBox.isChecked());
        // The default is true, so this passes only if the app actually wrote false.
        assertFalse(AppDriver.app().getSharedPreferences("quick_business", Context.MODE_PRIVATE).getBoolean("login_agreement", true));

        login.binding.etPhone.setText("13900000002");
        login.binding.shapeTvLogin.performClick();
        AppDriver.settle();
        assertEquals("请先阅读并同意《注册协议》和《隐私协议》", Session.toast());
        // No code recorded for the number means the tap never asked the backend for an SMS.
        assertNull(AppDriver.backend().lastCode("13900000002"));
    }

    @Test
    public void theLoginButtonWantsAPhoneTheConsentAndAValidNumber() {
        LoginActivity login = loginWithDialog();
        // The button stays disabled until consent is given and a phone number is entered.
        assertFalse(login.binding.shapeTvLogin.isEnabled());
        AppDriver.dialog().findViewById(R.id.stv_yes).performClick();
        AppDriver.settle();
        // Seven digits are enough to enable the button, but the format check on tapping refuses
        // them.
        login.binding.etPhone.setText("1390000");
        assertTrue(login.binding.shapeTvLogin.isEnabled());
        login.binding.shapeTvLogin.performClick();
        AppDriver.settle();
        assertEquals("手机号格式不正确", Session.toast());
        assertFalse(login.isFinishing());
        Intent next;
        // Drains every start the tap caused and checks that none of them is the code screen.
        while ((next = nextStarted()) != null) {
            assertNotEquals(VerificationActivity.class.getName(), next.getComponent().getClassName());
        }
        login.binding.etPhone.setText("");
        assertFalse(login.binding.shapeTvLogin.isEnabled());
    }

    @Test
    public void agreementLinksOpenTheAgreements() {
        LoginActivity login = loginWithDialog();
        TextView content = AppDriver.dialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // Pairs of expected title and URL ending, one pair per link; k moves on twice for each
        // link.
        String[] expected = {"注册协议", "/pages/register.html", "隐私协议", "/pages/privacy.html"};
        int k = 0;
        for (String link : new String[]{"《注册协议》", "《隐私协议》"}) {
            // The span is looked up over the link's own character range, so spans[0] is the link
            // the user would tap.
            int at = text.toString().indexOf(link);
            ClickableSpan[] spans = text.getSpans(at, at + link.length(), ClickableSpan.class);
            spans[0].onClick(content);  // the user taps the link
            Intent web = nextStarted();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(expected[k++], web.getStringExtra("title"));
            assertTrue(web.getStringExtra("url").endsWith(expected[k++]));
        }
        // Once consent is given, the agreement texts on the login screen open the same two pages.
        AppDriver.dialog().findViewById(R.id.stv_yes).performClick();
        AppDriver.settle();
        login.binding.tvRegisterAgreement.performClick();
        assertTrue(nextStarted().getStringExtra("url").endsWith("/pages/register.html"));
        login.binding.tvPrivacyAgreement.performClick();
        assertTrue(nextStarted().getStringExtra("url").endsWith("/pages/privacy.html"));
    }

    @Test
    public void loginHelpDialsTheBusinessPhone() {
        LoginActivity login = loginWithDialog();
        AppDriver.dialog().findViewById(R.id.stv_yes).performClick();
        AppDriver.settle();
        // Clears earlier starts, so the next start read below is the dial intent.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        login.binding.stvDial.performClick();
        // The login screen's help button opens a dialog, and the dialog's own dial button starts
        // the call.
        AppDriver.await("the help dialog", () -> AppDriver.dialog() != null);
        AppDriver.dialog().findViewById(R.id.stv_dial).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        AppDriver.settle();
        // The dialog closes once the call has been started.
        assertNull(AppDriver.dialog());
    }

    @Test
    public void resendWaitsForTheCountdownThenSendsANewCode() {
        // codeScreen leaves the app on the code screen for this phone with a first code already
        // sent.
        VerificationActivity verification = AppDriver.codeScreen("13900000003");
        String first = AppDriver.backend().lastCode("13900000003");
        assertEquals("验证码已发送至：13900000003", verification.binding.tvCodePhone.getText().toString());
        assertFalse(verification.binding.tvSendCode.isEnabled());
        assertEquals("60s后重新发送", verification.binding.tvSendCode.getText().toString());
        // Sixty one-second steps let each countdown tick run in turn, matching the 60s shown when
        // the code was sent.
        for (int s = 0; s < 60; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(verification.binding.tvSendCode.isEnabled());
        assertEquals("重新发送", verification.binding.tvSendCode.getText().toString());

        verification.binding.tvSendCode.performClick();
        // A code that differs from the first proves the backend sent a new one.
        AppDriver.await("a new code", () -> !first.equals(AppDriver.backend().lastCode("13900000003")));
        AppDriver.settle();
        assertEquals("验证码发送成功", Session.toast());
        // Disabled again because the countdown restarted after the resend.
        assertFalse(verification.binding.tvSendCode.isEnabled());
        verification.binding.ivBack.performClick();
        assertTrue(verification.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefusedAndClearedForAnotherTry() {
        VerificationActivity verification = AppDriver.codeScreen("13900000004");
        String code = AppDriver.backend().lastCode("13900000004");
        // Picks a code that cannot be the real one: if the real code is "000000" it enters
        // "111111", otherwise "000000".
        verification.binding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        // Entering a full code submits it with no button; a refused code empties the field.
        AppDriver.await("the code boxes to clear", () -> verification.binding.etCode.getText().length() == 0);
        assertEquals("验证码错误或已失效", Session.toast());
        assertFalse(verification.isFinishing());
        // The default is "" here, so the check passes whether the key is absent or empty, as long
        // as no token was stored.
        assertEquals("", AppDriver.app().getSharedPreferences("quick_business", Context.MODE_PRIVATE).getString("Authorization", ""));

        // The real code still works after a refusal, and a merchant who has not applied goes on to
        // the apply screen.
        verification.binding.etCode.setText(code);  // the right one still works
        AppDriver.follow(MerchantApplyActivity.class);
    }

    @Test
    public void backTwiceExitsTheApp() {
        Session.signIn(Session.SEEDED);
        AppDriver.launch();
        MainActivity main = AppDriver.follow(MainActivity.class);
        main.onBackPressed();
        assertEquals("再点击一次退出程序", Session.toast());
        assertFalse(main.isFinishing());

        // Holds the status passed to System.exit; -1 means exit was never attempted.
        int[] exit = {-1};
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything, so only exit is intercepted; checkExit records the
        // status and throws, so the test JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
        } finally {
            // Restored in finally, so later tests run under the previous security manager even if
            // the press throws.
            System.setSecurityManager(before);
        }
        assertEquals(0, exit[0]);
        assertTrue(main.isFinishing());
    }
    @Test
    public void pushReportsTheClientIdAndAMessageReloadsHome() {
        Session.signIn(Session.SEEDED);
        AppDriver.launch();
        MainActivity main = AppDriver.follow(MainActivity.class);
        // Index 0 of the main screen's fragments is the home tab.
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        AppDriver.await("the plans", () -> AppDriver.texts(home.binding.rvPlan).contains("杭州车主贷"));

        home.binding.flMessageCenter.performClick();  // the message center starts push when notifications are on
        AppDriver.follow(MessageCenterActivity.class);
        // At least one push service start must have been asked for and run.
        assertTrue(Session.runPushService() > 0);
        // Waits until the backend's account info holds the client id the push SDK reports.
        String cid = PushManager.getInstance().getClientid(AppDriver.app());
        AppDriver.await("the client id reported", () -> cid.equals(Session.api().getMineInfo().blockingFirst().getData().getClientId()));

        // The plan is added on the backend only, so it can reach home only through the reload the
        // push message causes.
        Session.addPlans("推送新计划");
        try {
            // The message is delivered through the push SDK, and a second runPushService lets the
            // service act on it.
            PushManager.getInstance().deliver(AppDriver.app(), new GTTransmitMessage("task", "msg", "{}".getBytes()));
            Session.runPushService();
            AppDriver.await("home reloaded", () -> AppDriver.texts(home.binding.rvPlan).contains("推送新计划"));
        } finally {
            // Deleted in finally, so the seeded merchant's plans are the same for the other tests
            // even if the wait fails.
            Session.deletePlans("推送新计划");
        }
    }
}
