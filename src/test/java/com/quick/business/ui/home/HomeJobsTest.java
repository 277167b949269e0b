/*
 * Covers the home tab and the screens reached from it: the plan list with pull-to-refresh and
 * "load more", the plan star detail with its date-range picker, the message center with unread
 * badges and read-all, the star score ranges, and the notification prompt. Before each test the
 * seeded session is signed in, the app is launched and followed to MainActivity, and the test
 * waits until the plan list is on screen. Views are reached through the HomeFragment binding via
 * view(), and expected values are read from the backend through Session.api(). Data added for one
 * test is removed in a finally block so other tests see only the seeded plans.
 */
package com.quick.business.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kuailaizhanye.ad.R;
import com.quick.business.AppDriver;
import com.quick.business.databinding.FragmentHomeBinding;
import com.quick.business.ui.client.activity.ClientDetailActivity;
import com.quick.business.ui.home.activity.MessageCenterActivity;
import com.quick.business.ui.home.activity.PlanStarDetailActivity;
import com.quick.business.ui.home.bean.MsgCountBean;
import com.quick.business.ui.login.Session;
import com.quick.business.ui.login.activity.MainActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.home.HomeFragment;
import app.home.MessageFragment;

/** The home tab, plan star detail and the message center, as the seeded merchant sees them. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void signIn() {
        Session.signIn(Session.SEEDED);
        AppDriver.launch();
        main = AppDriver.follow(MainActivity.class);
        // Index 0 of main.fragments is the home fragment.
        home = (HomeFragment) main.fragments.get(0);
        // Waiting for a known plan means the first load is done before any test acts.
        AppDriver.await("the plans", () -> plansShown().contains("杭州车主贷"));
    }

    private FragmentHomeBinding view() {
        return home.binding;
    }

    private List<String> plansShown() {
        return AppDriver.texts(view().rvPlan);
    }

    @Test
    public void loadMoreShowsTheNextFivePlans() {
        String[] added = {"余杭一号", "余杭二号", "余杭三号"};
        // Three more plans are added on the server side.
        Session.addPlans(added);
        try {
            view().smartRefresh.autoRefresh();  // pull to refresh: the new plans come in, five shown
            AppDriver.await("the refreshed plans", () -> plansShown().contains("余杭二号"));
            // The last added plan falls beyond the five shown, so the "load more" button appears.
            assertFalse(plansShown().contains("余杭三号"));
            assertEquals(View.VISIBLE, view().stvLoadMore.getVisibility());
            // The refresh must end before the button's tap can load anything.
            AppDriver.await("the refresh to end", () -> view().smartRefresh.getState() == RefreshState.None);

            // "Load more" shows the rest and then hides itself.
            view().stvLoadMore.performClick();
            AppDriver.settle();
            assertTrue(plansShown().contains("余杭三号"));
            assertEquals(View.GONE, view().stvLoadMore.getVisibility());
        } finally {
            // Runs even when an assertion fails, so the added plans never leak into other tests.
            Session.deletePlans(added);
        }
    }

    /**
     * Simulates a finger drag on a picker wheel: down at the centre, 40 moves of dy pixels 100 ms
     * apart, then up; the total move is 40 * dy, for example 2400 pixels for dy = 60.
     */
    private static void drag(View wheel, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 40; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y + dy * i, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, x, y + dy * 40, 0));
        // Lets the wheel settle on its final item.
        AppDriver.settle();
    }

    @Test
    public void planStarDetailTakesADateRangeAndRefusesAStartAfterTheEnd() {
        view().tvPlanDetail.performClick();
        PlanStarDetailActivity detail = AppDriver.follow(PlanStarDetailActivity.class);
        // The same pattern the screen uses for each end of the range.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        String today = day.format(Calendar.getInstance().getTime());
        // The default range runs from one month ago to today, joined by 至.
        assertEquals(day.format(monthAgo.getTime()) + "至" + today, detail.binding.tvData.getText().toString());
        AppDriver.await("the plans' stars", () -> AppDriver.texts(detail.binding.recyclerView).contains("杭州有房客户"));

        detail.binding.tvData.performClick();
        // The picker opens as a dialog, which is awaited.
        AppDriver.await("the date picker", () -> AppDriver.dialog() != null);
        View sheet = AppDriver.dialog().getWindow().getDecorView();
        // Selects the start field, so the wheel edits the start date.
        sheet.findViewById(R.id.ll_start_time).performClick();
        drag(sheet.findViewById(R.id.year), 60);  // back to the first year, 2014
        assertTrue(((android.widget.TextView) sheet.findViewById(R.id.tv_start_time)).getText().toString().startsWith("2014-"));
        sheet.findViewById(R.id.tv_confirm).performClick();
        // A valid range closes the picker and updates the shown range.
        AppDriver.settle();
        assertEquals(null, AppDriver.dialog());
        assertTrue(detail.binding.tvData.getText().toString().matches("2014-\\d\\d-\\d\\d至" + today));

        detail.binding.tvData.performClick();
        AppDriver.await("the date picker", () -> AppDriver.dialog() != null);
        sheet = AppDriver.dialog().getWindow().getDecorView();
        sheet.findViewById(R.id.ll_start_time).performClick();
        drag(sheet.findViewById(R.id.year), -60);  // on to the last year, 2028: after the end
        sheet.findViewById(R.id.tv_confirm).performClick();
        AppDriver.settle();
        // A start after the end is refused with a toast, the picker stays open and the shown range
        // keeps its earlier start.
        assertEquals("开始时间不能大于结束时间", Session.toast());
        assertTrue(AppDriver.dialog() != null);
        assertTrue(detail.binding.tvData.getText().toString().startsWith("2014-"));
        // Cancel closes the picker without changing anything.
        sheet.findViewById(R.id.tv_cancel).performClick();
        AppDriver.settle();
        assertEquals(null, AppDriver.dialog());
    }

    /**
     * The indicator texts as a list string: each tab title is followed by its unread count, and
     * the count is absent when it is zero, which is why "[进量消息, 系统消息" means no unread leads.
     */
    private static String unread(MessageCenterActivity center) {
        return String.valueOf(AppDriver.texts(center.binding.indicator));
    }

    @Test
    public void messageCenterShowsBadgesReadsOneAndReadsAll() {
        // Sums unread messages over all types, and separately for type 2, which the lead tab
        // counts.
        int leads = 0, all = 0;
        for (MsgCountBean count : Session.api().getUnreadCount().blockingFirst().getData()) {
            all += count.getUnreadCount();
            leads += count.getType() == 2 ? count.getUnreadCount() : 0;
        }
        // At least two unread lead messages are needed: one read by a click, the rest by read-all.
        assertTrue("the seeded leads are unread", leads >= 2);
        int total = all;
        // The home badge shows the total over all types.
        AppDriver.await("the home badge", () -> view().tvMsgCount.getText().toString().equals("" + total));

        view().flMessageCenter.performClick();
        MessageCenterActivity center = AppDriver.follow(MessageCenterActivity.class);
        int leadCount = leads;
        AppDriver.await("the badges", () -> unread(center).startsWith("[进量消息, " + leadCount + ", 系统消息"));

        MessageFragment leadTab = (MessageFragment) center.fragments.get(0);
        RecyclerView list = leadTab.binding.rvMessage;
        AppDriver.await("the lead messages", () -> list.findViewHolderForAdapterPosition(0) != null);
        View item = list.findViewHolderForAdapterPosition(0).itemView;
        // Takes the lead's name from the message text between 新进客户 and the comma, to check that
        // the detail opened for that lead.
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("新进客户(\\S+?)，").matcher(AppDriver.texts(item).toString());
        assertTrue(name.find());
        // Clears the queue so follow picks up the detail started by this click.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        item.performClick();
        ClientDetailActivity lead = AppDriver.follow(ClientDetailActivity.class);
        AppDriver.await("the lead " + name.group(1), () -> AppDriver.texts(lead.getWindow().getDecorView()).contains(name.group(1)));
        // Opening a message marks it read: the lead badge and the home badge each drop by one.
        AppDriver.await("one lead read", () -> unread(center).startsWith("[进量消息, " + (leadCount - 1) + ", 系统消息"));
        AppDriver.await("the home badge", () -> view().tvMsgCount.getText().toString().equals("" + (total - 1)));

        center.binding.title.llRight.performClick();  // 全部已读, on the lead tab
        // Read-all on the lead tab clears only the lead type, so the home badge drops by the full
        // lead count.
        AppDriver.await("the leads read", () -> unread(center).startsWith("[进量消息, 系统消息"));
        AppDriver.await("the home badge", () -> view().tvMsgCount.getText().toString().equals("" + (total - leadCount)));
        // The backend confirms that no lead messages are left unread.
        for (MsgCountBean count : Session.api().getUnreadCount().blockingFirst().getData()) {
            assertTrue(count.getType() != 2 || count.getUnreadCount() == 0);
        }
        RecyclerView system = ((MessageFragment) center.fragments.get(1)).binding.rvMessage;
        RecyclerView rebate = ((MessageFragment) center.fragments.get(2)).binding.rvMessage;
        // Each of the other tabs loads its own type of message.
        AppDriver.await("each tab's own messages", () -> AppDriver.texts(system).contains("系统通知")
                && AppDriver.texts(rebate).contains("返利到账"));
        assertFalse(AppDriver.texts(system).contains("新客户进量"));
    }
    /**
     * The apply count the backend reports for one date type, used as the expected on-screen
     * number.
     */
    private static int applyCount(int dateType) {
        return Session.api().getScoreData(dateType).blockingFirst().getData().getUserStatisticsDto().getApplyCount();
    }

    @Test
    public void starScoresFollowTheChosenRangeAndTheButtonsOpenTheirScreens() {
        // Tabs and types pair by index: month 3, yesterday 1, week 2, today 0.
        View[] tabs = {view().stvDataMonth, view().stvDataYestoday, view().stvDataWeek, view().stvDataToday};
        int[] types = {3, 1, 2, 0};
        // the first load's scores land first, so a late answer can't overwrite a chosen range
        AppDriver.await("the first scores", () -> view().ivLoading.getVisibility() == View.GONE);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            // The loading indicator shows as soon as a range is tapped.
            assertEquals(View.VISIBLE, view().ivLoading.getVisibility());
            // The expected value is read from the backend for the chosen range.
            String expected = "" + applyCount(types[i]);
            AppDriver.await("the scores of range " + types[i], () -> view().ivLoading.getVisibility() == View.GONE);
            // The shown number matches the backend's answer for that range.
            assertEquals(expected, view().tvUserAmount.getText().toString());
        }
        // Clears the queue so each started activity below comes from its own button.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        View[] buttons = {view().ivBanner, view().stvCreatePlan};
        String[] screens = {"InviteFriendActivity", "CreatePlanActivity"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // Compares only the class name suffix of the started component.
            assertTrue(shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName().endsWith(screens[i]));
        }
    }

    @Test
    public void messageCenterAsksForNotificationsWhenTheyAreOff() {
        // Turns notifications off for the app before the message center opens.
        shadowOf((android.app.NotificationManager) AppDriver.app().getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        view().flMessageCenter.performClick();
        AppDriver.follow(MessageCenterActivity.class);
        AppDriver.await("the prompt", () -> AppDriver.dialog() != null);
        View prompt = AppDriver.dialog().getWindow().getDecorView();
        assertTrue(AppDriver.texts(prompt).contains("是否开启通知权限"));
        prompt.findViewById(R.id.tv_confirm).performClick();
        // Confirming opens the app's notification settings screen.
        Intent settings = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(0, Session.runPushService());  // push waits for the permission
    }
}
