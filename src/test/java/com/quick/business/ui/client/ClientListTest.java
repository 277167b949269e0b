/*
 * Checks the lead lists on the client tab: three pager tabs, each a ClientListFragment with its
 * own filter chips (labels, stars, plans), paging through pull-to-refresh and load-more, and
 * dialling from a row. Tests sign in through Clients.main, select a tab with Clients.tab and then
 * mostly read the adapters directly: names() and chips() flatten them in display order so whole
 * lists can be compared. Row views are laid out through Clients.row only where a flag, text or
 * button inside a row is checked. Backend state after dialling is read back with Clients.lead.
 */
package com.quick.business.ui.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kuailaizhanye.ad.R;
import com.quick.business.AppDriver;
import com.quick.business.constant.MyEvents;
import com.quick.business.ui.client.bean.ClientBean;
import com.quick.business.ui.client.bean.FilterBean;
import com.quick.business.ui.login.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.client.ClientListFragment;

/** The lead lists of the client tab: three filter tabs, chips, paging and dialling a lead. */
@RunWith(RobolectricTestRunner.class)
public class ClientListTest {

    /**
     * Lead names in adapter order, which is also the order on screen.
     */
    static List<String> names(ClientListFragment tab) {
        List<String> names = new ArrayList<>();
        for (ClientBean.RecordsDTO r : tab.clientAdapter.getData()) names.add(r.getUserName());
        return names;
    }

    /**
     * Chip names in adapter order.
     */
    static List<String> chips(ClientListFragment tab) {
        List<String> names = new ArrayList<>();
        for (FilterBean f : tab.filterAdapter.getData()) names.add(f.getName());
        return names;
    }

    @Test
    public void threeTabsShowChipsAndLeadsUncontactedFirst() {
        MainActivity main = Clients.main();
        ClientListFragment labels = Clients.tab(main, 0);
        // The seeded merchant has six leads; waiting for all of them keeps later order checks from
        // seeing a partial list.
        AppDriver.await("the leads", () -> labels.clientAdapter.getData().size() == 6);
        assertEquals(List.of("有意向", "无意向", "未接通", "已签约", "资质不符", "需回访"), chips(labels));
        // The seeded lead that has not been contacted comes first, as its unhandled flag below
        // shows.
        assertEquals(List.of("王先生", "李女士", "赵女士", "张先生", "陈先生", "周女士"), names(labels));
        View first = Clients.row(labels.binding.rvClient, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_flag_unhandle).getVisibility());
        // An unscored lead shows placeholder text in place of stars.
        assertTrue(AppDriver.texts(first).contains("该客户暂未评分"));
        assertEquals(View.GONE, Clients.row(labels.binding.rvClient, 1).findViewById(R.id.iv_flag_unhandle).getVisibility());
        // The row summary joins sex, age, city and loan amount with " | ".
        assertTrue(AppDriver.texts(labels.getView()).contains("男 | 32岁 | 杭州市 | 借款金额：50000"));

        ClientListFragment stars = Clients.tab(main, 1);
        assertEquals(List.of("5星", "4星", "3星", "2星", "1星", "无星"), chips(stars));
        ClientListFragment plans = Clients.tab(main, 2);
        assertEquals(List.of("杭州公积金客户", "杭州有房客户", "杭州车主贷"), chips(plans));
        // With no plan chip ticked, the plan tab lists all six leads.
        assertEquals(6, plans.clientAdapter.getData().size());
    }

    @Test
    public void chipsFilterWithMultiSelectAndTheRowExpands() {
        MainActivity main = Clients.main();
        ClientListFragment labels = Clients.tab(main, 0);
        AppDriver.await("the leads", () -> labels.clientAdapter.getData().size() == 6);
        // Chips multi-select and combine with OR: one label gives two leads, adding a second label
        // gives three, unticking the first leaves only the lead with the second label, and
        // unticking everything shows all six again.
        Clients.click(labels.binding.rvFilter, "有意向");
        assertEquals(List.of("李女士", "周女士"), names(labels));
        assertTrue(Clients.find(labels.binding.rvFilter, "有意向").isSelected());
        Clients.click(labels.binding.rvFilter, "已签约");
        assertEquals(List.of("李女士", "赵女士", "周女士"), names(labels));
        Clients.click(labels.binding.rvFilter, "有意向");
        assertEquals(List.of("赵女士"), names(labels));
        assertFalse(Clients.find(labels.binding.rvFilter, "有意向").isSelected());
        Clients.click(labels.binding.rvFilter, "已签约");
        assertEquals(6, names(labels).size());

        // The collapsed height is recorded so the second tap must restore exactly it.
        int collapsed = labels.binding.rvFilter.getLayoutParams().height;
        labels.binding.ivExpand.performClick();
        // Expanding sets WRAP_CONTENT so every chip row shows, and the icon switches to the fold
        // drawable.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, labels.binding.rvFilter.getLayoutParams().height);
        assertEquals(R.drawable.icon_fold, shadowOf(labels.binding.ivExpand.getDrawable()).getCreatedFromResId());
        labels.binding.ivExpand.performClick();
        assertEquals(collapsed, labels.binding.rvFilter.getLayoutParams().height);
        assertEquals(R.drawable.icon_expand, shadowOf(labels.binding.ivExpand.getDrawable()).getCreatedFromResId());

        // Each tab keeps its own filter: picking a star chip leaves the label tab alone.
        ClientListFragment stars = Clients.tab(main, 1);
        Clients.click(stars.binding.rvFilter, "4星");
        assertEquals(List.of("李女士"), names(stars));
        ClientListFragment plans = Clients.tab(main, 2);
        Clients.click(plans.binding.rvFilter, "杭州有房客户");
        assertEquals(List.of("张先生", "周女士"), names(plans));
        assertTrue(Clients.find(plans.binding.rvFilter, "杭州有房客户").isSelected());
        // A plan change reloads the plan chips, which come back unticked (the list keeps its filter).
        LiveEventBus.get(MyEvents.UPDATE_PLAN_LIST).post(true);
        // The reload is asynchronous, so the chip is awaited until it comes back unticked.
        AppDriver.await("the plan chips reloaded", () -> !Clients.find(plans.binding.rvFilter, "杭州有房客户").isSelected());
        // The reload gives the same three plans and no duplicates.
        assertEquals(3, chips(plans).size());
    }

    @Test
    public void leadsPageWithRefreshLoadMoreAndTheFollowUpEvent() {
        String phone = "13700000001";
        // Twelve pushed leads with a page size of ten give one full page and a page of two.
        MainActivity main = Clients.main(phone, 12);
        ClientListFragment labels = Clients.tab(main, 0);
        AppDriver.await("page 1", () -> labels.clientAdapter.getData().size() == 10);
        // autoLoadMore returns true when it starts loading.
        assertTrue(labels.binding.smartRefresh.autoLoadMore());
        AppDriver.await("page 2", () -> labels.clientAdapter.getData().size() == 12);
        // The second page was shorter than ten, so paging is marked finished and autoLoadMore
        // refuses.
        assertFalse("a short page ends paging", labels.binding.smartRefresh.autoLoadMore());

        // One more lead on the server; a refresh reloads only page one, so the list drops back to
        // 10.
        AppDriver.backend().pushClients(phone, 1);
        AppDriver.await("a pull to refresh", () -> labels.binding.smartRefresh.autoRefresh());
        AppDriver.await("the refreshed page 1", () -> labels.clientAdapter.getData().size() == 10);
        // The first name after the refresh is the newest lead, the reference for the event check.
        String newest = names(labels).get(0);

        AppDriver.backend().pushClients(phone, 1);
        // The follow-up event reloads the list the same way a refresh does, so another pushed lead
        // takes the first row.
        LiveEventBus.get(MyEvents.UPDATE_FOLLOWUP_LIST).post(true);
        AppDriver.await("the reload on the follow-up event", () -> !names(labels).get(0).equals(newest));
        assertEquals(10, labels.clientAdapter.getData().size());
        // For this merchant the plan tab shows no chip list.
        assertEquals(View.GONE, Clients.tab(main, 2).binding.rvFilter.getVisibility());
    }

    @Test
    public void dialALeadAndTheCallIsMarked() {
        String phone = "13700000002";
        MainActivity main = Clients.main(phone, 2);
        ClientListFragment labels = Clients.tab(main, 0);
        // Two pushed leads, neither contacted yet.
        AppDriver.await("the leads", () -> labels.clientAdapter.getData().size() == 2);
        ClientBean.RecordsDTO lead = labels.clientAdapter.getItem(0);
        assertEquals(0, Clients.lead(lead.getId()).getContactState());
        // Drains earlier intents so only this dial is seen.
        Clients.dialled();
        Clients.row(labels.binding.rvClient, 0).findViewById(R.id.iv_dial).performClick();
        AppDriver.settle();
        assertEquals("13911112222", Clients.dialled());
        // Dialling from a row marks the lead contacted on the backend (contactState 0 to 1).
        assertEquals(1, Clients.lead(lead.getId()).getContactState());
    }
}
