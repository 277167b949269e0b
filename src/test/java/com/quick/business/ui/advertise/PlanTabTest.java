/*
 * Robolectric tests that drive the plan tab of PostAdvertiseFragment the way a merchant would and
 * check both its widgets and the backend record. Most tests first change backend state through
 * PlanDriver.api() and only then open the tab, so the first list load already reflects that state.
 * They then click through dialogs and rows and read the result back in two ways: from the
 * fragment's bindings and adapter, and from the backend through plan(id). Loads, dialogs and
 * toasts finish asynchronously, so every check on a later state goes through AppDriver.await or
 * PlanDriver.awaitToast rather than a plain assertion. Plans 21, 22 and 23 are the rows named
 * 杭州公积金客户, 杭州有房客户 and 杭州车主贷 throughout.
 */
package com.quick.business.ui.advertise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.kuailaizhanye.ad.R;
import com.quick.business.AppDriver;
import com.quick.business.ui.login.Session;
import com.quick.business.ui.advertise.bean.AgencyPlanBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.advertise.plan.PostAdvertiseFragment;
import com.quick.business.ui.advertise.activity.CreatePlanActivity;
import com.quick.business.ui.advertise.activity.DataDetailActivity;
import com.quick.business.ui.advertise.activity.StarDetailActivity;

/** The plan tab of a signed-in merchant: the list, its header and the actions on the plans. */
@RunWith(RobolectricTestRunner.class)
public class PlanTabTest {
    /** The plan as the backend now holds it. */
    static AgencyPlanBean plan(int id) {
        // getPlanDetail emits an untyped payload, and blockingFirst blocks the test until the
        // first emission arrives.
        Object data = PlanDriver.api().getPlanDetail(id).blockingFirst().getData();
        // The payload is typed only as Object, so serialising it back to JSON and parsing that
        // into AgencyPlanBean is how the typed getters become usable.
        return new Gson().fromJson(new Gson().toJson(data), AgencyPlanBean.class);
    }

    @Test
    public void planTabShowsPlansAndSwitchesToVacationAndBack() {
        PlanDriver.signIn(PlanDriver.PHONE);
        // Freezing plan 23 before the tab opens makes the first load show that row frozen, which
        // the check on 杭州车主贷 below depends on.
        PlanDriver.api().frozenPlan("23").blockingFirst();
        PostAdvertiseFragment tab = PlanDriver.openPlanTab();
        assertEquals("工作中...", tab.binding.tvStatus.getText().toString());
        assertEquals("机构名称：速达贷款服务", tab.binding.tvAgencyName.getText().toString());
        assertEquals(View.GONE, tab.binding.llDefault.getVisibility());
        // containsAll only needs these texts to appear somewhere in the row, so the order and any
        // extra texts in the row do not matter.
        assertTrue(PlanDriver.texts(PlanDriver.row(tab, "杭州有房客户")).containsAll(java.util.Arrays.asList(
                "(0/10)", "当前出价：65", "工作日：--", "周六：--", "周日：--")));
        assertTrue(PlanDriver.texts(PlanDriver.row(tab, "杭州车主贷")).containsAll(java.util.Arrays.asList("当前排名：--", "取消冻结")));
        // pull to refresh reloads the list
        tab.binding.smartRefresh.autoRefresh();
        // Both conditions are needed: the refresh has to have closed and the reloaded adapter has
        // to hold the same three plans, otherwise the status clicks below could run against a
        // half-reloaded list.
        AppDriver.await("the refresh to end", () -> !tab.binding.smartRefresh.getState().isOpening && tab.planAdapter.getItemCount() == 3);

        tab.binding.tvStatus.performClick();
        // Going to vacation asks for confirmation first; the dialog is found by its question text
        // and confirmed with 确认切换.
        PlanDriver.tap(PlanDriver.dialogWith("是否切换到度假中状态"), "确认切换");
        AppDriver.await("the vacation status", () -> "度假中...".equals(tab.binding.tvStatus.getText().toString())
                && "计划都在度假中～".equals(tab.binding.tvCurrentPlan.getText().toString()));
        // While the tab is in vacation, the per-row on/off switch is hidden.
        assertEquals(View.GONE, PlanDriver.row(tab, "杭州有房客户").findViewById(R.id.cb).getVisibility());

        // Going back to working asks no question, so a single click is enough and only the label
        // needs to be awaited.
        tab.binding.tvStatus.performClick();
        AppDriver.await("the working status", () -> "工作中...".equals(tab.binding.tvStatus.getText().toString()));
        assertTrue(tab.binding.tvCurrentPlan.getText().toString().startsWith("当前计划："));
    }

    @Test
    public void aMerchantWithoutPlansSeesTheEmptyStateAndCanCreateOne() {
        // This overload takes a phone number, and the test expects that number to have no plans,
        // so the empty layout must appear.
        PostAdvertiseFragment tab = PlanDriver.openPlanTab("13911112222");
        // Waiting on a non-empty status label as well as the empty layout makes sure the status
        // request has also finished before the visibility check below.
        AppDriver.await("the empty state", () -> tab.binding.llDefault.getVisibility() == View.VISIBLE && tab.binding.tvStatus.length() > 0);
        assertEquals(View.GONE, tab.binding.llShowData.getVisibility());
        tab.binding.stvCreate.performClick();
        // follow returns the activity that the click started; the 新建计划 title shows the form opened
        // for a new plan.
        assertEquals("新建计划", AppDriver.follow(CreatePlanActivity.class).binding.title.tvTitle.getText().toString());
    }

    @Test
    public void switchingAPlanOffAsksFirstUntilTheWarningIsDismissed() {
        // The map turns plan 22 on with warnState 0, which is the state that makes the first
        // switch-off show the warning dialog.
        Map<String, Object> on = new HashMap<>();
        on.put("id", 22);
        on.put("state", 1);
        on.put("warnState", 0);
        PlanDriver.signIn(PlanDriver.PHONE);
        PlanDriver.api().switchPlan(on).blockingFirst();
        PostAdvertiseFragment tab = PlanDriver.openPlanTab();

        PlanDriver.row(tab, "杭州有房客户").findViewById(R.id.cb).performClick();
        // While its countdown runs, the confirm button's label carries a count in parentheses, so
        // the dialog is found by the label prefix.
        View dialog = PlanDriver.dialogWith("我知道了(");
        // The confirm button stays disabled until the countdown ends.
        assertFalse(dialog.findViewById(R.id.tv_confirm).isEnabled());
        // The wait ends once the label is the plain text with no count left.
        AppDriver.await("the countdown", () -> PlanDriver.texts(dialog).contains("我知道了"));
        assertTrue(dialog.findViewById(R.id.tv_confirm).isEnabled());
        // Ticking this box is what records the dismissal: plan 22's warnState is 1 afterwards.
        dialog.findViewById(R.id.shape_check_box).performClick();
        PlanDriver.tap(dialog, "我知道了");
        AppDriver.await("the plan to be off", () -> plan(22).getState() == 0);
        assertEquals(1, plan(22).getWarnState());

        // The row has to show the new state before it is tapped again, otherwise the click would
        // act on the stale row.
        AppDriver.await("the list reload", () -> tab.planDtoList.stream().anyMatch(p -> p.getId() == 22 && p.getState() == 0));
        PlanDriver.row(tab, "杭州有房客户").findViewById(R.id.cb).performClick();
        // Switching on asks nothing; the backend flips straight to state 1.
        AppDriver.await("the plan to be on", () -> plan(22).getState() == 1);
        AppDriver.await("the list reload", () -> tab.planDtoList.stream().anyMatch(p -> p.getId() == 22 && p.getState() == 1));
        PlanDriver.row(tab, "杭州有房客户").findViewById(R.id.cb).performClick();
        AppDriver.await("the plan to be off without asking", () -> plan(22).getState() == 0);
        // With warnState now 1, switching off completes without any dialog left on screen.
        assertNull(AppDriver.dialog());
    }

    @Test
    public void unfreezingAPlanAfterConfirming() {
        PlanDriver.signIn(PlanDriver.PHONE);
        PlanDriver.api().frozenPlan("23").blockingFirst();
        PostAdvertiseFragment tab = PlanDriver.openPlanTab();
        // The unfreeze button is looked up by its text inside plan 23's row, which is only there
        // because of the freeze above.
        PlanDriver.tap(PlanDriver.row(tab, "杭州车主贷"), "取消冻结");
        PlanDriver.tap(PlanDriver.dialogWith("确认取消冻结这条计划吗？"), "确认");
        PlanDriver.awaitToast("取消冻结成功");
        // frozenState 0 on the backend is the unfrozen value, the opposite of the 1 checked after
        // freezing.
        assertEquals(0, plan(23).getFrozenState());
        AppDriver.await("the row without the unfreeze button", () -> !PlanDriver.texts(PlanDriver.row(tab, "杭州车主贷")).contains("取消冻结"));
    }

    @Test
    public void dailyLimitIsCheckedThenRaised() {
        PlanDriver.signIn(PlanDriver.PHONE);
        Map<String, Object> limit = new HashMap<>();
        limit.put("id", 21);
        limit.put("limitNum", 2);
        // Setting plan 21's limit to 2 makes its row full: after the change to 3 below, the same
        // row reads (2/3), so two are already used.
        PlanDriver.api().updateLimitNum(com.quick.business.utils.RequestBodies.toBody(limit)).blockingFirst();
        PostAdvertiseFragment tab = PlanDriver.openPlanTab();
        View full = PlanDriver.row(tab, "杭州公积金客户");
        // Closing the tips hides only the banner; the row and its 修改限量 action stay usable.
        full.findViewById(R.id.iv_close_full_tips).performClick();
        assertEquals(View.GONE, full.findViewById(R.id.sll_full_tips).getVisibility());
        PlanDriver.tap(full, "修改限量");
        // The limit dialog is located by its 取消 button.
        View dialog = PlanDriver.dialogWith("取消");
        EditText input = dialog.findViewById(R.id.et_limit);
        // Confirming an empty input is rejected with a toast and sends nothing.
        PlanDriver.tap(dialog, "确定");
        PlanDriver.awaitToast("请输入您的限量");
        // A new limit must be greater than the current 2, so 1 is refused and the backend still
        // holds 2.
        input.setText("1");
        PlanDriver.tap(dialog, "确定");
        PlanDriver.awaitToast("重新输入的限量需要大于2");
        assertEquals(2, plan(21).getLimitNum());
        // 3 is greater than 2 and is accepted; the row then shows 2 used out of 3.
        input.setText("3");
        PlanDriver.tap(dialog, "确定");
        PlanDriver.awaitToast("修改限量成功");
        assertEquals(3, plan(21).getLimitNum());
        AppDriver.await("the new limit in the row", () -> PlanDriver.texts(PlanDriver.row(tab, "杭州公积金客户")).contains("(2/3)"));
    }
    @Test
    public void editModeDeletesAndFreezesTheTickedPlans() {
        PlanDriver.signIn(PlanDriver.PHONE);
        // The extra plan is created before the tab opens so that it is in the first list load and
        // can be deleted without touching the fixture plans.
        Session.addPlans("待删计划");
        // Plan 23 starts unfrozen so the freeze later in this test has something to change.
        PlanDriver.api().cancelFrozen(23).blockingFirst();
        PostAdvertiseFragment tab = PlanDriver.openPlanTab();
        // The row count before any edit is kept to check the check-all count and the count after
        // deletion.
        int before = tab.planAdapter.getItemCount();

        tab.binding.tvEdit.performClick();
        assertEquals(View.VISIBLE, tab.binding.editMenu.getVisibility());
        tab.binding.stvDelete.performClick();
        // Delete with nothing ticked opens no dialog.
        assertNull(AppDriver.dialog());
        tab.binding.llCheckAll.performClick();
        // Check-all ticks every row; the second tap clears them again, so only the row ticked next
        // is deleted.
        assertEquals(before, tab.planAdapter.getCheckedIds().size());
        tab.binding.llCheckAll.performClick();
        // In edit mode, tapping a row ticks it instead of opening the plan popup.
        PlanDriver.row(tab, "待删计划").performClick();
        tab.binding.stvDelete.performClick();
        // The confirmation text carries the number of ticked plans, here 1.
        PlanDriver.tap(PlanDriver.dialogWith("确认删除这1条计划吗？"), "删除");
        PlanDriver.awaitToast("计划删除成功");
        AppDriver.await("the list without the plan", () -> tab.planAdapter.getItemCount() == before - 1);
        // Edit mode closes by itself after a successful delete, which is why the freeze below taps
        // 编辑 again.
        assertEquals(View.GONE, tab.binding.editMenu.getVisibility());
        // The backend list, not just the adapter, must no longer hold the deleted plan.
        assertTrue(PlanDriver.api().getAdvertiseList().blockingFirst().getData().getPlanDtoList().stream()
                .noneMatch(p -> "待删计划".equals(p.getPlanName())));

        tab.binding.tvEdit.performClick();
        PlanDriver.row(tab, "杭州车主贷").performClick();
        tab.binding.stvFrozen.performClick();
        PlanDriver.tap(PlanDriver.dialogWith("确认冻结这1条计划吗？"), "冻结");
        PlanDriver.awaitToast("计划冻结成功");
        // frozenState 1 on the backend is the frozen value.
        assertEquals(1, plan(23).getFrozenState());
        AppDriver.await("the frozen row", () -> PlanDriver.texts(PlanDriver.row(tab, "杭州车主贷")).contains("取消冻结"));
    }

    @Test
    public void planPopupShowsTheSummaryAndOpensDetailsAndEdit() {
        PostAdvertiseFragment tab = PlanDriver.openPlanTab();
        // Outside edit mode, tapping a row opens the plan's summary popup, found by its 额度： label.
        PlanDriver.row(tab, "杭州公积金客户").performClick();
        View popup = PlanDriver.dialogWith("额度：");
        assertTrue(PlanDriver.texts(popup).containsAll(java.util.Arrays.asList("杭州公积金客户", "额度：1-20", "年龄：22-55",
                "条件：公积金6个月以上/社保6个月以上", "80")));
        // The texts are joined because this check looks for a phrase that may sit inside a longer
        // text view, which containsAll would not match.
        assertTrue(String.join("|", PlanDriver.texts(popup)).contains("杭州市当前最高价88金币"));
        PlanDriver.tap(popup, "数据详情");
        assertEquals("杭州公积金客户", AppDriver.follow(DataDetailActivity.class).binding.tvPlanName.getText().toString());

        // Each action opens another screen from the popup, so the row is tapped again to reopen
        // the popup before the next action.
        PlanDriver.row(tab, "杭州公积金客户").performClick();
        PlanDriver.tap(PlanDriver.dialogWith("额度："), "星级详情");
        AppDriver.follow(StarDetailActivity.class);

        PlanDriver.row(tab, "杭州公积金客户").performClick();
        PlanDriver.tap(PlanDriver.dialogWith("额度："), "编辑计划");
        CreatePlanActivity form = AppDriver.follow(CreatePlanActivity.class);
        // The edit form opens prefilled from plan 21.
        assertEquals("杭州公积金客户", form.binding.etPlanName.getText().toString());
        assertEquals("满足其一", form.binding.tvLimitCondition.getText().toString());
        // Only the bid is changed before submitting, so every other field goes back to the backend
        // as it was loaded.
        form.binding.etBid.setText("81");
        form.binding.stvConfirm.performClick();
        PlanDriver.awaitToast("编辑计划成功");
        // A successful edit finishes the form.
        assertTrue(form.isFinishing());
        assertEquals(81.0, plan(21).getPrice(), 0.001);
        // cond and whiteFlowers come back as stored after the edit, which shows that the untouched
        // fields survived the round trip through the form.
        assertEquals("3,1", plan(21).getCond());
        assertEquals("1,4", plan(21).getWhiteFlowers());
        AppDriver.await("the new bid in the row", () -> PlanDriver.texts(PlanDriver.row(tab, "杭州公积金客户")).contains("当前出价：81"));
    }
}
