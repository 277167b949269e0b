/*
 * Hosts the three client filter tabs: a tab strip bound to a ViewPager whose pages are
 * ClientListFragment instances of types 0, 1 and 2. ClientTabAdapter reads tabList to draw the
 * titles and switches pages on tap.
 */
package app.client;

import android.graphics.Color;

import com.gyf.immersionbar.ImmersionBar;
import com.quick.business.base.BaseViewModel;
import com.quick.business.databinding.FragmentClientManageBinding;

import app.base.BaseFragment;
import com.quick.business.ui.client.adapter.ClientFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ClientManageFragment extends BaseFragment<FragmentClientManageBinding, BaseViewModel> {
    public static final int defaultTab = 0;
    /**
     * Title order matches the page types added below, so index i shows the list of type i.
     */
    public String[] tabTitles = new String[]{"标签筛选", "星级筛选", "计划筛选"};
    public List<String> tabList;
    public ClientTabAdapter navigatorAdapter;
    public ArrayList pages = new ArrayList<>();


    @Override
    public final void initViews() {
        ImmersionBar.with(this).titleBar(binding.llTitle).init();
        // Set before the navigator gets its adapter; a null tabList would give zero tabs.
        tabList = Arrays.asList(tabTitles);
        navigatorAdapter = new ClientTabAdapter(this);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setBackgroundColor(Color.WHITE);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);

        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);

        pages.add(ClientListFragment.newInstance(0));
        pages.add(ClientListFragment.newInstance(1));
        pages.add(ClientListFragment.newInstance(2));

        binding.viewPager.setAdapter(new ClientFragmentPagerAdapter(getChildFragmentManager(), pages));
        // A limit equal to the page count keeps all three lists alive, so their filters and loaded
        // pages survive tab switches.
        binding.viewPager.setOffscreenPageLimit(pages.size());
    }

}
