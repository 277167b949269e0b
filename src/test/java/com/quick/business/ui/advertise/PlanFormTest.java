package com.quick.business.ui.advertise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kuailaizhanye.ad.R;
import com.quick.business.AppDriver;
import com.quick.business.ui.advertise.activity.CreatePlanActivity;
import com.quick.business.ui.advertise.activity.DataDetailActivity;
import com.quick.business.ui.advertise.activity.StarDetailActivity;
import com.quick.business.ui.advertise.bean.AgencyPlanBean;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.advertise.plan.PostAdvertiseFragment;

/** Creating a plan through the form, and the paged data and star details of a plan. */
@RunWith(RobolectricTestRunner.class)
public class PlanFormTest {
    private static void submitExpecting(CreatePlanActivity form, String toast) {
        // The latest toast must become this text; earlier toasts do not count.
        form.binding.stvConfirm.performClick();
        PlanDriver.awaitToast(toast);
    }

    /** Opens a picker or selector by tapping the field, then taps the given choice. */
    private static void choose(View field, String choice) {
        field.performClick();
        // The choice is looked up only in the dialog that shows it, then tapped through its
        // clickable ancestor.
        PlanDriver.tap(PlanDriver.dialogWith(choice), choice);
    }

    /** Drags a wheel of the dialog on top up by the given distance, as a finger does. */
    private static void drag(View wheel, float dy) {
        long t = SystemClock.uptimeMillis();
        // Down at (50, 300), a move up by dy 100 ms later, and the up at the same point 900 ms
        // after that, so the drag ends without speed.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, 300 - dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 50, 300 - dy, 0));
        // Gives the wheel time to settle on an item.
        AppDriver.settle();
    }

    private static void tick(RecyclerView list, String name) {
        // Lays the list out 3000 px tall so rows exist as children before the tap looks for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 3000);
        PlanDriver.tap(list, name);
    }

    @Test
    public void newPlanPassesTheFormChecksInOrderAndIsSaved() {
        PostAdvertiseFragment tab = PlanDriver.openPlanTab();
        int before = tab.planAdapter.getItemCount();
        tab.binding.tvCreate.performClick();
        CreatePlanActivity form = AppDriver.follow(CreatePlanActivity.class);
        AppDriver.await("the city price", () -> form.binding.tvCurrentPrice.getText().toString().contains("杭州市当前最高价"));
        assertEquals("新建计划", form.binding.title.tvTitle.getText().toString());

        // The order of the toasts below is the order in which the form checks its fields; each fix
        // moves the check on to the next field.
        submitExpecting(form, "请输入计划名称");
        form.binding.etPlanName.setText("测试新计划");
        submitExpecting(form, "请输入您的出价");
        form.binding.etBid.setText("10");
        submitExpecting(form, "请输入您的限量");
        form.binding.etLimit.setText("8");
        submitExpecting(form, "请选择年龄限制");
        // Confirming the picker untouched takes its first value, 18-19.
        choose(form.binding.llLimitAge, "确定");
        assertEquals("18-19", form.binding.tvLimitAge.getText().toString());
        submitExpecting(form, "请选择额度限制");
        choose(form.binding.llLimitQuota, "确定");
        submitExpecting(form, "请选择芝麻分限制");
        choose(form.binding.llLimitSesame, "650-700");
        submitExpecting(form, "请选择花呗白条");
        choose(form.binding.llHuabeiWhitestrips, "满足其一");
        submitExpecting(form, "请勾选花呗或白条");
        tick(form.binding.rvWhiteStrips, "白条2000-5000");
        submitExpecting(form, "请选择条件");
        choose(form.binding.llOtherConditions, "满足其一");
        submitExpecting(form, "请勾选条件");
        tick(form.binding.rvCondition, "有房");
        tick(form.binding.rvOtherCondition, "本科");
        // Each day box is ticked first; after that, its start time and its end time are each
        // required.
        String[][] days = {{"工作日", "Weekday"}, {"周六", "Saturday"}, {"周日", "Sunday"}};
        View[][] fields = {{form.binding.cbWeekday, form.binding.tvStartWeekday, form.binding.tvEndWeekday},
                {form.binding.cbSaturday, form.binding.tvStartSaturday, form.binding.tvEndSaturday},
                {form.binding.cbSunday, form.binding.tvStartSunday, form.binding.tvEndSunday}};
        for (int d = 0; d < 3; d++) {
            fields[d][0].performClick();
            submitExpecting(form, "请选择" + days[d][0] + "开始时间");
            // The start picker is confirmed untouched, which the weekday check below reads as
            // 06:00.
            choose(fields[d][1], "确定");
            submitExpecting(form, "请选择" + days[d][0] + "结束时间");
            fields[d][2].performClick();
            View dialog = PlanDriver.dialogWith("确定");
            // The end time comes from dragging the hour wheel 400 px and the minute wheel 100 px;
            // the check accepts any hour from 07 to 24 with minute 15, 30 or 45, not one exact
            // time.
            drag(dialog.findViewById(R.id.hour), 400);
            drag(dialog.findViewById(R.id.minute), 100);
            PlanDriver.tap(dialog, "确定");
        }
        assertEquals("06:00", form.binding.tvStartWeekday.getText().toString());
        String end = form.binding.tvEndWeekday.getText().toString();
        assertTrue(end, end.matches("(0[7-9]|1\\d|2[0-4]):(15|30|45)"));
        // the backend turns down a bid under the city's minimum
        submitExpecting(form, "出价不能低于30.0");
        form.binding.etBid.setText("45");
        // 45 is over the 30.0 minimum, so the save goes through and the form finishes.
        submitExpecting(form, "新建计划成功");
        assertTrue(form.isFinishing());

        // Read back through the API, not the screen; get() fails the test if no plan has this
        // name.
        AgencyPlanBean saved = PlanDriver.api().getAdvertiseList().blockingFirst().getData().getPlanDtoList().stream()
                .filter(p -> "测试新计划".equals(p.getPlanName())).findFirst().get();
        assertEquals("5", saved.getWhiteFlowers());
        assertEquals("6,14", saved.getCond());
        assertEquals(650, saved.getMinSeed());
        assertEquals(700, saved.getMaxSeed());
        // The chosen weekday end time is stored as the plan's auto-offline time.
        assertEquals(end, saved.getAutoOfflineTime());
        assertEquals(8, saved.getLimitNum());
        AppDriver.await("the new plan in the list", () -> tab.planAdapter.getItemCount() == before + 1);
        // Removes the plan so the backend's list is as it was for the other tests.
        PlanDriver.api().deletePlan("" + saved.getId()).blockingFirst();
    }

    private static <T extends android.app.Activity> T openDetail(Class<T> type) {
        PlanDriver.signIn(PlanDriver.PHONE);
        // Opens a detail screen directly with plan id 21 and its name, after storing a token.
        Intent intent = new Intent(AppDriver.app(), type).putExtra("id", 21).putExtra("name", "杭州公积金客户");
        return type.cast(AppDriver.start(intent));
    }

    @Test
    public void dataDetailListsDaysAndPages() {
        DataDetailActivity detail = openDetail(DataDetailActivity.class);
        AppDriver.await("the data rows", () -> detail.adapter.getData().size() == 2);
        java.util.List<String> texts = PlanDriver.texts(detail.binding.recyclerView);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("已进数量：2", "消耗金币：160.0")));
        detail.binding.smartRefresh.autoRefresh();
        AppDriver.await("the refresh", () -> detail.page == 1 && !detail.binding.smartRefresh.getState().isOpening);
        // The refresh reloads page 1 with the same two rows.
        assertEquals(2, detail.adapter.getData().size());
        // a first page shorter than a page turns loading more off
        detail.binding.smartRefresh.autoLoadMore();
        AppDriver.settle();
        // Page and row count are unchanged after the load-more.
        assertEquals(1, detail.page);
        assertEquals(2, detail.adapter.getData().size());
    }

    @Test
    public void starDetailListsDaysAndPages() {
        StarDetailActivity detail = openDetail(StarDetailActivity.class);
        AppDriver.await("the star rows", () -> detail.adapter.getData().size() == 2);
        // Skips the first text of the list and checks the next six, in order.
        assertEquals(java.util.Arrays.asList("0", "0", "0", "0", "1", "0"), PlanDriver.texts(detail.binding.recyclerView).subList(1, 7));
        detail.binding.smartRefresh.autoRefresh();
        AppDriver.await("the refresh to end", () -> detail.pageNum == 1 && detail.binding.smartRefresh.getState() == RefreshState.None);
        assertEquals(2, detail.adapter.getData().size());
        detail.binding.smartRefresh.autoLoadMore();
        // Unlike the data detail, load-more here moves pageNum to 2, yet two rows remain.
        AppDriver.await("the next page", () -> detail.pageNum == 2 && !detail.binding.smartRefresh.getState().isOpening);
        assertEquals(2, detail.adapter.getData().size());
    }
}
