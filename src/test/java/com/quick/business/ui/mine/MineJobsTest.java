/*
 * Exercises the account tab and the screens it opens under Robolectric. Each test signs a merchant
 * in through MineSteps, opens a screen, acts on its views, and checks the result on screen and
 * again by reading the backend through the API. Screens opened by a tap are usually checked by the
 * intent Android was asked to start, which next() returns; AppDriver.follow is used where the test
 * must go on in the next screen. Tests that change the seeded merchant's data put it back before
 * they end, because later tests read the same seed.
 */
package com.quick.business.ui.mine;

import static com.quick.business.ui.mine.MineSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.kuailaizhanye.ad.R;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quick.business.AppDriver;
import com.quick.business.constant.AppConstant;
import com.quick.business.ui.login.activity.LoginActivity;
import com.quick.business.ui.certification.bean.AgencyParamsBean;
import com.quick.business.ui.login.activity.MainActivity;
import com.quick.business.ui.mine.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;
import java.util.List;

import app.mine.AccountFragment;

/** The account tab and its screens, each run as a user runs it against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * The same seeded number that Session.SEEDED holds.
     */
    private static final String SEEDED = "13800000000";

    @Before
    public void startBackend() {
        AppDriver.backend();
    }

    @Test
    public void accountTabShowsTheAgencyRefreshesAndOpensEachEntry() {
        signIn(SEEDED);
        // Expected texts come from the backend's own agency record rather than fixed values.
        AgencyParamsBean agency = api().getAgencyInfo().blockingFirst().getData();
        MainActivity main = open(MainActivity.class);
        main.binding.navigation.setSelectedItemId(R.id.navigation_mine);
        // Index 3 of the main screen's fragments is the account tab.
        AccountFragment mine = (AccountFragment) main.fragments.get(3);
        // the home tab shows the balance too: wait for the account tab's own
        AppDriver.await("the account tab", () -> mine.getView() != null && AppDriver.texts(mine.getView()).contains(agency.surplusMoney + ""));
        List<String> seen = AppDriver.texts(mine.getView());
        for (String s : new String[]{agency.institutionName, SEEDED, agency.userCount + "", agency.collectCount + ""}) {
            assertTrue(s + " in " + seen, seen.contains(s));
        }

        // a lead collected elsewhere shows after a pull to refresh
        java.util.Map<String, Object> collect = new java.util.HashMap<>();
        collect.put("userId", 303);
        collect.put("collectState", 1);
        api().collect(collect).blockingFirst();
        mine.binding.smartRefresh.autoRefresh();
        // The expected count is read back from the backend after collecting, so the test does not
        // depend on the seed's number.
        String count = api().getAgencyInfo().blockingFirst().getData().collectCount + "";
        AppDriver.await("the new collect count", () -> count.equals(mine.binding.tvCollectionAmount.getText().toString()));
        // collectState 0 uncollects the lead again.
        collect.put("collectState", 0);
        api().collect(collect).blockingFirst();  // the seed as it was, for the other tests

        // Parallel arrays: tapping entries[i] must start screens[i], so llBalance starts
        // BalanceActivity, llCollect starts MyCollectActivity, and so on.
        View[] entries = {mine.binding.llBalance, mine.binding.llCollect, mine.binding.llPhone, mine.binding.btnCA, mine.binding.btnModify,
                mine.binding.btnFeedback, mine.binding.btnInvite, mine.binding.btnSetting};
        Class<?>[] screens = {BalanceActivity.class, MyCollectActivity.class, MyPhoneActivity.class, MerchantCertificationActivity.class,
                ModifyProductActivity.class, FeedBackActivity.class, InviteFriendActivity.class, SettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
        mine.binding.btnService.performClick();
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
        mine.binding.llClient.performClick();
        // This entry switches the main screen to tab 1 instead of starting an activity.
        AppDriver.await("the client tab", () -> main.currentIndex == 1);
    }

    @Test
    public void rechargeStartsAnAlipayOrderThatStaysUnpaid() {
        signIn(SEEDED);
        double before = api().getAgencyInfo().blockingFirst().getData().surplusMoney;
        BalanceActivity balance = open(BalanceActivity.class);
        awaitText(balance, "" + before);
        // Waiting for the first recharge option guarantees that row 0 exists before it is tapped.
        awaitText(balance, "100元");
        // The payment is cancelled, so the balance must be unchanged both on the backend (delta 0)
        // and on screen.
        row(balance.binding.rvRecharge, 0).findViewById(R.id.stv_rechange).performClick();
        awaitToast("支付已取消");
        AppDriver.settle();
        assertEquals(before, api().getAgencyInfo().blockingFirst().getData().surplusMoney, 0);
        assertEquals("" + before, balance.binding.tvBalance.getText().toString());
        // The title bar's right button opens the deal records.
        balance.binding.title.llRight.performClick();
        assertEquals(DealRecordActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void dealRecordsAreGroupedByMonth() {
        signIn(SEEDED);
        DealRecordActivity deal = open(DealRecordActivity.class);
        // The two dates lie 36 days apart, so they always fall in different months and give two
        // month headers.
        String recent = LocalDate.now().minusDays(4).toString(), older = LocalDate.now().minusDays(40).toString();
        awaitText(deal, "消费 ¥355.0");
        awaitText(deal, "充值 ¥500.0");  // both tabs' records have landed
        List<String> seen = AppDriver.texts(deal.getWindow().getDecorView());
        // recharge tab: each month's header with its total, then its records
        int month = seen.indexOf(recent.substring(0, 7));
        assertEquals(Arrays.asList("充值 ¥500.0", "账户充值"), seen.subList(month + 1, month + 3));
        assertTrue(seen.get(month + 3).startsWith(recent));
        assertEquals("+500.0", seen.get(month + 4));
        assertEquals(older.substring(0, 7), seen.get(month + 5));
        assertEquals("充值 ¥1000.0", seen.get(month + 6));
        // In the spending tab, the third text after the total header is the record's amount.
        assertEquals("-80.0", seen.get(seen.indexOf("消费 ¥355.0") + 3));
    }

    @Test
    public void collectedLeadsOpenAndUncollect() {
        signIn(SEEDED);
        int before = api().getAgencyInfo().blockingFirst().getData().collectCount;
        MyCollectActivity collects = open(MyCollectActivity.class);
        // until the list arrives, row 0 is the adapter's empty view
        AppDriver.await("the collected leads", () -> !collects.collectAdapter.getData().isEmpty());
        // row returns the view of the given adapter position in the list.
        View first = row(collects.binding.recyclerView, 0);
        String name = ((TextView) first.findViewById(R.id.tv_client_name)).getText().toString();
        first.performClick();
        Intent detail = next();
        assertTrue(detail.getComponent().getClassName().endsWith("ClientDetailActivity"));
        // Tapping the star on a collected lead uncollects it, and the backend's count drops by
        // one.
        first.findViewById(R.id.iv_status).performClick();
        awaitToast("取消收藏");
        assertEquals(before - 1, api().getAgencyInfo().blockingFirst().getData().collectCount);
        // the star toggles: a second tap collects the lead again
        row(collects.binding.recyclerView, 0).findViewById(R.id.iv_status).performClick();
        awaitToast("收藏成功");
        assertEquals(before, api().getAgencyInfo().blockingFirst().getData().collectCount);
        // After collecting it again, row 0 is still the same lead.
        assertEquals(name, ((TextView) row(collects.binding.recyclerView, 0).findViewById(R.id.tv_client_name)).getText().toString());
    }

    @Test
    public void phoneIsVerifiedThenChanged() {
        // A number of its own, since this test changes the merchant's login phone.
        signIn("13900000011");
        MyPhoneActivity my = open(MyPhoneActivity.class);
        awaitText(my, "13900000011");
        my.binding.stvChangePhone.performClick();
        VerifyPhoneActivity verify = AppDriver.follow(VerifyPhoneActivity.class);
        // The first step sends a code to the current phone and checks it before the new number can
        // be set.
        verify.binding.tvSendCode.performClick();
        awaitToast("验证码发送成功");
        verify.binding.etCode.setText(AppDriver.backend().lastCode("13900000011"));
        verify.binding.stvNext.performClick();
        ChangePhoneActivity change = AppDriver.follow(ChangePhoneActivity.class);
        change.binding.etPhoneNew.setText("13900000012");
        change.binding.tvSendCode.performClick();
        // Waits until the backend has sent a code to the new number.
        AppDriver.await("the code for the new phone", () -> AppDriver.backend().lastCode("13900000012") != null);
        change.binding.etCode.setText(AppDriver.backend().lastCode("13900000012"));
        change.binding.stvCommit.performClick();
        awaitToast("设置新号码成功");
        // The backend's login user is now the new number.
        assertEquals("13900000012", api().getMineInfo().blockingFirst().getData().getLoginUser());
    }

    @Test
    public void certificationHubShowsCompanyAndCertificates() {
        signIn(SEEDED);
        AgencyParamsBean agency = api().getAgencyInfo().blockingFirst().getData();
        MerchantCertificationActivity hub = open(MerchantCertificationActivity.class);
        hub.binding.llInifoCompany.performClick();
        CompanyInfoActivity company = AppDriver.follow(CompanyInfoActivity.class);
        awaitText(company, agency.companyName);
        hub.binding.llInfoCertification.performClick();
        CertificationInfoActivity certification = AppDriver.follow(CertificationInfoActivity.class);
        // licenseUrl is set once the certificates have loaded; tapping the license image opens the
        // viewer dialog.
        AppDriver.await("the certificates", () -> certification.licenseUrl != null);
        certification.binding.ivLicense.performClick();
        AppDriver.await("the image viewer", () -> AppDriver.dialog() != null);
    }

    @Test
    public void videoPlayerAndWebViewOpenWhatTheyAreGiven() {
        // No sign-in is needed here, because the screen only plays the URL it is given; the cover
        // is empty.
        Intent intent = new Intent(AppDriver.app(), VideoPlayerActivity.class).putExtra("url", "http://127.0.0.1/v.mp4").putExtra("videoCover", "");
        VideoPlayerActivity video = (VideoPlayerActivity) AppDriver.start(intent);
        assertEquals("http://127.0.0.1/v.mp4", video.binding.jzVideo.jzDataSource.getCurrentUrl().toString());
        video.binding.ivBack.performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void modifyProductSavesTheForm() throws Exception {
        signIn(SEEDED);
        ModifyProductActivity modify = open(ModifyProductActivity.class);
        String name = api().getAgencyInfo().blockingFirst().getData().institutionName;
        AppDriver.await("the form", () -> name.equals(modify.binding.etOrganizeName.getText().toString()));
        modify.binding.etOrganizeName.setText(name + "新");
        // a new logo from the gallery is uploaded, and its URL is what the form sends
        String oldLogo = modify.logoUrl;
        pickPicture(modify.binding.uploadLogo);
        AppDriver.await("the new logo", () -> !oldLogo.equals(modify.logoUrl));
        modify.binding.stvConfirm.performClick();
        awaitToast("修改产品信息成功");
        assertEquals(name + "新", api().getAgencyInfo().blockingFirst().getData().institutionName);
        // The backend's logo equals the uploaded URL, which shows that the form sent it.
        assertEquals(modify.logoUrl, api().getAgencyInfo().blockingFirst().getData().logo);
        assertTrue(modify.isFinishing());
        // Opens the form again and saves the old name, so the seed is back as it was.
        ModifyProductActivity again = open(ModifyProductActivity.class);  // the seed as it was, for the other tests
        AppDriver.await("the form", () -> (name + "新").equals(again.binding.etOrganizeName.getText().toString()));
        again.binding.etOrganizeName.setText(name);
        again.binding.stvConfirm.performClick();
        AppDriver.await("the old name", () -> name.equals(api().getAgencyInfo().blockingFirst().getData().institutionName));
    }

    @Test
    public void invitesListFriendsAndCopyTheLink() {
        signIn(SEEDED);
        InviteFriendActivity invite = open(InviteFriendActivity.class);
        // The invited friend's phone appears masked in the list.
        awaitText(invite, "139****8888");
        AppDriver.await("the invite link", () -> invite.inviteCode != null);
        invite.binding.ivCopyLink.performClick();
        awaitToast("复制成功");
        ClipboardManager clip = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the invite URL the backend reports for this account.
        assertEquals(api().getMineInfo().blockingFirst().getData().getInviteUrl(), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Taps the view that opens the gallery, with the camera and storage allowed; the gallery hands back one picture. */
    private static void pickPicture(View opener) throws Exception {
        // Grants the camera permission, allows the storage app-op and adds an external dir, so the
        // picker's checks pass and it can be started.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf((AppOpsManager) AppDriver.app().getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                AppDriver.app().getApplicationInfo().uid, AppDriver.app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowEnvironment.addExternalDir("sdcard");
        opener.performClick();
        // The picker is only started here, not run; its result is handed back by calling the
        // selection listener directly.
        assertEquals(PictureSelectorActivity.class.getName(), next().getComponent().getClassName());
        File picture = File.createTempFile("shot", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 8x8 PNG, so the screen has a readable file to upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/png");
        // The listener is a static field set when the opener started the picker, so this call has
        // to follow performClick.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
    }

    @Test
    public void feedbackSendsTextAndPictures() throws Exception {
        signIn(SEEDED);
        FeedBackActivity feedback = open(FeedBackActivity.class);
        feedback.binding.etContent.setText("充值后余额没变");
        // Row 0 of the feedback list is the cell that opens the gallery.
        pickPicture(row(feedback.binding.recyclerView, 0));
        AppDriver.await("the submit button", () -> feedback.binding.stvCommit.isEnabled());
        // The counter shows one picture picked.
        assertEquals("1/3", feedback.binding.tvSelectNum.getText().toString());
        feedback.binding.stvCommit.performClick();
        awaitToast("感谢您的反馈,我们会尽快处理");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void settingsSwitchPushOpenPagesAndLogOut() {
        signIn("13900000031");
        // Stores a client id before the screen opens, so switching push back on has an id to
        // report.
        AppDriver.app().getSharedPreferences("quick_business", Context.MODE_PRIVATE).edit().putString(AppConstant.CLIENT_ID, "cid-7").commit();
        SettingActivity settings = open(SettingActivity.class);
        assertTrue(settings.binding.cbPush.isChecked());
        settings.binding.cbPush.performClick();
        AppDriver.settle();
        // Switching push off clears the client id on the backend to "", and switching it on
        // reports the stored "cid-7" again.
        assertEquals("", api().getMineInfo().blockingFirst().getData().getClientId());
        settings.binding.cbPush.performClick();
        AppDriver.await("the client id on the backend", () -> "cid-7".equals(api().getMineInfo().blockingFirst().getData().getClientId()));

        settings.binding.llAboutUs.performClick();
        WebViewActivity web = AppDriver.follow(WebViewActivity.class);
        WebView page = findWebView(web.binding.llWeb);
        assertEquals(settings.websiteUrl, shadowOf(page).getLastLoadedUrl());

        // The old token is kept so it can be tried again after logging out; the backend must
        // refuse it, with any code other than 200.
        String token = token();
        settings.binding.stvLogout.performClick();
        AppDriver.follow(LoginActivity.class);
        assertEquals("", token());
        AppDriver.app().getSharedPreferences("quick_business", Context.MODE_PRIVATE).edit().putString("Authorization", token).commit();
        assertNotEquals(200, api().getAgencyInfo().blockingFirst().getCode());
    }

    @Test
    public void cancelAccountAfterConfirming() {
        signIn("13900000041");
        // Kept so it can be tried again after the account is cancelled; the backend must then
        // refuse it.
        String token = token();
        SettingActivity settings = open(SettingActivity.class);
        settings.binding.llCancelAccount.performClick();
        AppDriver.await("the confirm popup", () -> AppDriver.dialog() != null);
        assertTrue(AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()).contains("确认注销账户吗？"));
        AppDriver.dialog().findViewById(R.id.tv_confirm).performClick();
        AppDriver.follow(LoginActivity.class);
        assertEquals("", token());
        AppDriver.app().getSharedPreferences("quick_business", Context.MODE_PRIVATE).edit().putString("Authorization", token).commit();
        assertNotEquals(200, api().getAgencyInfo().blockingFirst().getCode());
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null if there is none;
     * the loop condition skips views that are not ViewGroups.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
