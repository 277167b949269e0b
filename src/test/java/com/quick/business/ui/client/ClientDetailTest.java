/*
 * Drives one lead's detail screen end to end under Robolectric, against the backend that AppDriver
 * and Clients talk to. Each test signs in through Clients.main and then calls open(), which taps
 * the lead's row in the first list tab and waits until the detail shows that name and has built
 * its pager pages. From there the tests check the header, the follow-up records page, the profile
 * page, collecting, dialling and the add-record form. Backend state is read back through the app's
 * own ApiService (follows, Clients.lead), so assertions compare what the screen shows with what
 * the server stored. open must run before records or addRecord, because both read the detail's
 * fragments list.
 */
package com.quick.business.ui.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.kuailaizhanye.ad.R;
import com.quick.business.AppDriver;
import com.quick.business.ui.client.activity.AddRecordActivity;
import com.quick.business.ui.client.activity.ClientDetailActivity;
import com.quick.business.ui.client.bean.FollowUpBean;
import com.quick.business.ui.login.activity.LoginActivity;
import com.quick.business.ui.login.activity.MainActivity;
import com.quick.business.utils.RequestBodies;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.client.ClientListFragment;
import app.client.FollowUpRecordFragment;
import app.mine.AccountFragment;

/** One lead's detail: header, follow-up records, profile, collecting, dialling and adding a record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class ClientDetailTest {

    /** Taps the lead's row in the first tab and follows to its detail, loaded. */
    static ClientDetailActivity open(MainActivity main, String name) {
        // Tab 0 is the list whose chips are labels; Clients.tab selects it and settles so that its
        // fragment exists before it is read.
        ClientListFragment labels = Clients.tab(main, 0);
        // The list loads asynchronously, and on an empty adapter indexOf would return -1.
        AppDriver.await("the leads", () -> !labels.clientAdapter.getData().isEmpty());
        // Adapter position equals RecyclerView position, so the name's index picks its row; an
        // unknown name gives -1, findViewHolderForAdapterPosition returns null and row() throws a
        // NullPointerException.
        int i = ClientListTest.names(labels).indexOf(name);
        Clients.row(labels.binding.rvClient, i).performClick();
        // The detail activity that the row click started, as returned by AppDriver.follow.
        ClientDetailActivity detail = AppDriver.follow(ClientDetailActivity.class);
        // Both conditions are needed: the name shows that the detail answer for this lead arrived,
        // and a non-empty fragments list shows that the pages exist, which records() and the
        // profile lookup index into.
        AppDriver.await("the detail", () -> name.equals(detail.binding.tvName.getText().toString()) && !detail.fragments.isEmpty());
        // Lets work queued by the load run before the caller inspects the pages.
        AppDriver.settle();
        return detail;
    }

    /**
     * Page 0 of the detail pager is the records page; if the page order changes, this cast throws
     * ClassCastException.
     */
    static FollowUpRecordFragment records(ClientDetailActivity detail) {
        return (FollowUpRecordFragment) detail.fragments.get(0);
    }

    /**
     * Opens the form from the records page's button and waits for its label chips; a label list of
     * any size other than six makes this wait time out.
     */
    static AddRecordActivity addRecord(ClientDetailActivity detail) {
        Clients.click(records(detail).getView(), "添加跟进记录");
        AddRecordActivity add = AppDriver.follow(AddRecordActivity.class);
        AppDriver.await("the labels", () -> add.labelAdapter.getData().size() == 6);
        return add;
    }

    /**
     * Reads a lead's follow-up records straight from the backend in one page of up to 100, enough
     * to hold every record these tests add; the lead id goes in as userId.
     */
    static List<FollowUpBean.RecordsDTO> follows(int id) {
        Map<String, Object> q = new HashMap<>();
        q.put("pageIdx", 1);
        q.put("pageSize", 100);
        q.put("userId", id);
        // blockingFirst waits for the first response, so the caller sees server state at this
        // moment.
        return Clients.api().getFollowUpList(q).blockingFirst().getData().getRecords();
    }

    @Test
    public void leadDetailShowsHeaderRecordsAndProfile() {
        ClientDetailActivity detail = open(Clients.main(), "张先生");
        List<String> header = AppDriver.texts(detail.getWindow().getDecorView());
        // The collected texts are the failure message, so a mismatch prints everything that was
        // rendered.
        assertTrue(header.toString(), header.containsAll(List.of("客户详情", "张先生", "未接通,需回访", "借款金额：200000", "年龄：45", "所在地区：杭州市", "跟进记录", "详细信息")));
        // llStar holds one child per star, as the add-record test shows by saving a score of 3 and
        // then expecting three children.
        assertEquals(2, detail.binding.llStar.getChildCount());

        FollowUpRecordFragment records = records(detail);
        // The records page loads on its own after the header, so it needs its own wait.
        AppDriver.await("the records", () -> records.adapter.getData().size() == 1);
        assertTrue(AppDriver.texts(records.getView()).containsAll(List.of("未接通，明天回访", "139****4444")));
        // Draining the started-activity queue first means the next dialled() sees only the dial
        // made by this click.
        Clients.dialled();
        records.binding.btDial.performClick();
        // The row shows the number masked, but the dial intent carries it in full.
        assertEquals("13933334444", Clients.dialled());

        // The profile page is reached by tapping its title in the indicator, as a user would.
        Clients.click(detail.binding.indicator, "详细信息");
        assertEquals(1, detail.binding.viewPager.getCurrentItem());
        // fragments is not typed as androidx Fragment, hence the cast before getView.
        View profile = ((androidx.fragment.app.Fragment) detail.fragments.get(1)).getView();
        // The profile fetches its data after the page change, so its fields are awaited rather
        // than asserted at once.
        AppDriver.await("the profile", () -> AppDriver.texts(profile).containsAll(List.of("600", "高中", "个体户")));
    }

    @Test
    public void anUncontactedLeadIsGatedAndDiallingFromItsRecordsMarksIt() {
        String phone = "13700000003";
        // A fresh merchant with one pushed lead; that lead is neither scored nor contacted.
        MainActivity main = Clients.main(phone, 1);
        // The pushed lead's name is not fixed here, so the first name in the list is taken.
        ClientDetailActivity detail = open(main, ClientListTest.names(Clients.tab(main, 0)).get(0));
        // An unscored lead shows a placeholder text in llStar instead of stars, and a lead with no
        // label hides the label view.
        assertTrue(AppDriver.texts(detail.binding.llStar).contains("该客户暂未评分"));
        assertEquals(View.GONE, detail.binding.stvLabel.getVisibility());
        // For a lead that has not been contacted, the profile tab is refused with a toast and the
        // pager stays on page 0.
        Clients.click(detail.binding.indicator, "详细信息");
        assertEquals("暂未开放", Clients.toast());
        assertEquals(0, detail.binding.viewPager.getCurrentItem());

        int id = detail.clientId;
        // The backend holds contactState 0 before the call; dialling from the records page must
        // set it to 1.
        assertEquals(0, Clients.lead(id).getContactState());
        Clients.dialled();
        records(detail).binding.btDial.performClick();
        // Lets the mark-contacted request finish before the backend is read.
        AppDriver.settle();
        assertEquals("13911112222", Clients.dialled());
        assertEquals(1, Clients.lead(id).getContactState());
    }

    @Test
    public void collectAndUncollectMoveTheIconAndTheCount() {
        MainActivity main = Clients.main();
        // Visits the account tab first so its fragment exists and shows the collection count
        // before anything changes.
        main.binding.navigation.setSelectedItemId(R.id.navigation_mine);
        AppDriver.settle();
        // Index 3 of main.fragments is the account fragment, matching the navigation order the
        // test relies on.
        AccountFragment mine = (AccountFragment) main.fragments.get(3);
        // The count loads asynchronously; the wait rules out parsing an empty string.
        AppDriver.await("the collect count", () -> mine.binding.tvCollectionAmount.getText().length() > 0);
        int count = Integer.parseInt(mine.binding.tvCollectionAmount.getText().toString());
        // Back on the client tab, open() can find the lead's row.
        main.binding.navigation.setSelectedItemId(R.id.navigation_client_manage);
        ClientDetailActivity detail = open(main, "张先生");
        // getCreatedFromResId tells which drawable resource the icon was set from, so the icon's
        // state can be checked without comparing bitmaps.
        assertEquals(R.drawable.icon_uncollect, shadowOf(detail.binding.title.ivRight.getDrawable()).getCreatedFromResId());

        detail.binding.title.ivRight.performClick();
        // toasted looks at every toast shown in the test, so a later toast from another screen
        // does not hide this one.
        AppDriver.await("the collect answer", () -> Clients.toasted("收藏成功"));
        assertEquals(R.drawable.icon_collect, shadowOf(detail.binding.title.ivRight.getDrawable()).getCreatedFromResId());
        assertEquals(1, Clients.lead(303).getCollectState());
        // The account fragment updates while the detail is on top, with no revisit of the tab; for
        // example a baseline of 4 must become "5".
        AppDriver.await("the count up", () -> mine.binding.tvCollectionAmount.getText().toString().equals("" + (count + 1)));

        detail.binding.title.ivRight.performClick();
        AppDriver.await("the uncollect answer", () -> Clients.toasted("取消收藏"));
        assertEquals(R.drawable.icon_uncollect, shadowOf(detail.binding.title.ivRight.getDrawable()).getCreatedFromResId());
        assertEquals(0, Clients.lead(303).getCollectState());
        // Returning exactly to the baseline shows that each tap moved the count by one step and
        // never counted twice.
        AppDriver.await("the count back", () -> mine.binding.tvCollectionAmount.getText().toString().equals("" + count));
    }

    @Test
    public void addAFollowUpRecord() {
        MainActivity main = Clients.main();
        ClientDetailActivity detail = open(main, "陈先生");
        AddRecordActivity add = addRecord(detail);
        assertTrue(AppDriver.texts(add.getWindow().getDecorView()).containsAll(List.of("添加跟进记录", "提交", "需回访")));
        // Tapping star 0 shows its description; tapping the fourth star hides it (INVISIBLE, so it
        // keeps its place in the layout). The last star tapped sets the score, and the saved score
        // of 3 below comes from ivStar3.
        add.binding.ivStar0.performClick();
        assertEquals(View.VISIBLE, add.binding.tvStar0Description.getVisibility());
        add.binding.ivStar3.performClick();
        assertEquals(View.INVISIBLE, add.binding.tvStar0Description.getVisibility());
        Clients.click(add.binding.rvLabel, "需回访");
        // A chip stays selected after its tap, and the saved label is read from that selection.
        assertTrue(Clients.find(add.binding.rvLabel, "需回访").isSelected());
        add.binding.etContent.setText("约了周五面谈");
        // The counter counts characters against a limit of 100: the six-character remark gives
        // "6/100".
        assertEquals("6/100", add.binding.tvEditNumber.getText().toString());
        // The title's right-hand text is the submit action.
        add.binding.title.tvRight.performClick();
        AppDriver.await("the record to be saved", () -> Clients.toasted("添加记录成功"));
        // On success the form closes itself.
        assertTrue(add.isFinishing());

        // get(0) is the record just added only if the list returns newest first, which this
        // assertion relies on.
        FollowUpBean.RecordsDTO saved = follows(305).get(0);
        assertEquals("约了周五面谈", saved.getRemarks());
        assertEquals(3, saved.getScore());
        assertEquals("需回访", saved.getLabel());
        // After the save the detail reloads, so its label and star count follow the new record.
        AppDriver.await("the detail reloaded", () -> "需回访".equals(detail.binding.stvLabel.getText().toString())
                && detail.binding.llStar.getChildCount() == 3);
        AppDriver.await("the records reloaded", () -> AppDriver.texts(detail.binding.viewPager).contains("约了周五面谈"));
        // The lead list on the client tab reloads as well and shows the new label on the lead with
        // id 305.
        ClientListFragment labels = (ClientListFragment) Clients.manage(main).pages.get(0);
        AppDriver.await("the list reloaded", () -> labels.clientAdapter.getData().stream()
                .anyMatch(r -> r.getId() == 305 && "需回访".equals(r.getLabel())));
    }

    @Test
    public void aRecordAddedAfterTheSecondPageReloadsPageOneAndShowsTheNewLabel() {
        // A fresh merchant with one pushed lead that has no label yet, hence the hidden label
        // view.
        MainActivity main = Clients.main("13700000004", 1);
        ClientDetailActivity detail = open(main, ClientListTest.names(Clients.tab(main, 0)).get(0));
        assertEquals(View.GONE, detail.binding.stvLabel.getVisibility());
        FollowUpRecordFragment records = records(detail);
        // Eleven records go straight through the API, so they exist on the server but not on
        // screen; with pages of ten that is one full page and one record on page two.
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> r = new HashMap<>();
            r.put("userId", detail.clientId);
            r.put("remarks", "第" + i + "次");
            Clients.api().addFollowUp(RequestBodies.toRequestBody(r)).blockingFirst();
        }
        // await repeats the call until autoRefresh reports that it started, because the records
        // page must be idle first.
        AppDriver.await("a pull to refresh", () -> records.binding.smartRefresh.autoRefresh());
        AppDriver.await("page 1", () -> records.adapter.getData().size() == 10);
        // A load-more does not start while a refresh is still running, so the state must be back
        // to None.
        AppDriver.await("the refresh to end", () -> records.binding.smartRefresh.getState() == RefreshState.None);
        assertTrue(records.binding.smartRefresh.autoLoadMore());
        // Page two appends its single record: 10 + 1 = 11.
        AppDriver.await("page 2", () -> records.adapter.getData().size() == 11);

        AddRecordActivity add = addRecord(detail);
        Clients.click(add.binding.rvLabel, "有意向");
        add.binding.etContent.setText("第12次");
        add.binding.title.tvRight.performClick();
        AppDriver.await("the detail reloaded", () -> "有意向".equals(detail.binding.stvLabel.getText().toString()));
        AppDriver.settle();
        assertEquals(View.VISIBLE, detail.binding.stvLabel.getVisibility());
        // Reloading after the save keeps the detail's two pages and does not add new ones.
        assertEquals(2, detail.fragments.size());
        // The records list reloads from page one, so the 11 rows shown drop to 10 even though 12
        // records now exist.
        assertEquals(10, records.adapter.getData().size());
    }

    @Test
    public void addRecordAsksForALabelThenARemark() {
        ClientDetailActivity detail = open(Clients.main(), "周女士");
        // The backend count before the attempts, so the final check proves nothing was sent.
        int before = follows(306).size();
        AddRecordActivity add = addRecord(detail);
        add.binding.etContent.setText("没有标签");
        add.binding.title.tvRight.performClick();
        // The label is checked before the remark: a filled remark with no label is refused for the
        // label.
        assertEquals("请选择标签", Clients.toast());
        add.binding.etContent.setText("");
        Clients.click(add.binding.rvLabel, "有意向");
        add.binding.title.tvRight.performClick();
        // With a label but a blank remark, the remark check refuses the submit.
        assertEquals("请添加备注", Clients.toast());
        AppDriver.settle();
        // After both refusals the form stays open.
        assertFalse(add.isFinishing());
        assertEquals(before, follows(306).size());
    }

    @Test
    public void failedAnswersShowTheServersMessageAndAnExpiredSessionSignsOut() {
        MainActivity main = Clients.main();
        ClientListFragment labels = Clients.tab(main, 0);
        // The full list must be on screen so the count after the failed refresh can be compared
        // with it.
        AppDriver.await("the leads", () -> labels.clientAdapter.getData().size() == 6);
        // Opens the detail directly for an id the backend does not know; the server's message
        // comes back as a toast.
        ClientDetailActivity.start(main, 999);
        ClientDetailActivity detail = AppDriver.follow(ClientDetailActivity.class);
        AppDriver.await("the error", () -> Clients.toasted("未找到 id 999"));
        // A failed answer fills nothing and builds no pages.
        assertEquals("", detail.binding.tvName.getText().toString());
        assertTrue(detail.fragments.isEmpty());

        // Replaces the stored Authorization value so the next request carries a token the backend
        // refuses.
        AppDriver.app().getSharedPreferences("quick_business", 0).edit().putString("Authorization", "expired").commit();
        AppDriver.await("a pull to refresh", () -> labels.binding.smartRefresh.autoRefresh());
        // The refused refresh sends the app to the login screen.
        AppDriver.follow(LoginActivity.class);
        // The refresh still ends, and the list keeps the six rows it had before.
        AppDriver.await("the refresh to end", () -> labels.binding.smartRefresh.getState() == RefreshState.None);
        assertEquals(6, labels.clientAdapter.getData().size());
    }

    @Test
    public void aFormLeftAndResumedSavesOnceAndTheListKeepsNoDuplicates() {
        MainActivity main = Clients.main();
        ClientDetailActivity detail = open(main, "李女士");
        Clients.click(records(detail).getView(), "添加跟进记录");
        Intent[] sent = new Intent[1];
        // The form's intent is captured instead of followed, so the test can build the activity
        // itself with a controller; the one-slot array lets the lambda hand the intent out.
        AppDriver.await("the form to be started", () -> (sent[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null);
        ActivityController<AddRecordActivity> form = Robolectric.buildActivity(AddRecordActivity.class, sent[0]).setup();
        // A full pause, stop, restart, start, resume cycle is the lifecycle of leaving the form
        // and coming back; the toast count below shows that one tap still submits only once.
        form.pause().stop().restart().start().resume();
        AddRecordActivity add = form.get();
        AppDriver.await("the labels", () -> add.labelAdapter.getData().size() == 6);
        Clients.click(add.binding.rvLabel, "有意向");
        add.binding.etContent.setText("回来后提交");
        add.binding.title.tvRight.performClick();
        AppDriver.await("the record to be saved", () -> Clients.toasted("添加记录成功"));
        AppDriver.settle();
        // Counts the toasts that carry exactly the success text; exactly one means a single save.
        assertEquals(1, shadowOf(AppDriver.app()).getShownToasts().stream()
                .filter(t -> "添加记录成功".contentEquals(((TextView) t.getView()).getText())).count());
        ClientListFragment labels = (ClientListFragment) Clients.manage(main).pages.get(0);
        // The lead list keeps its six rows, with no row added twice by the reload.
        assertEquals(6, labels.clientAdapter.getData().size());
    }
}
