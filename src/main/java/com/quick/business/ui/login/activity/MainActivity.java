/*
 * Hosts four tab fragments under a bottom navigation bar and shows one of them at a time in the
 * R.id.tb container. initView builds the fragment list in tab order, swaps in any fragments that
 * the fragment manager restored, and shows the current one. onNavigationItemSelected maps a menu
 * item to an index and calls switchFragment, which hides the old fragment and adds the new one the
 * first time it is used. currentIndex is the state these methods share, and it must always point
 * at the fragment left visible.
 */
package com.quick.business.ui.login.activity;

import android.content.res.ColorStateList;
import android.os.BaseBundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import activitystack.ActivityStack;

import app.advertise.plan.PostAdvertiseFragment;
import app.client.ClientManageFragment;
import app.home.HomeFragment;

import app.advertise.plan2.LiveDataObserver;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kuailaizhanye.ad.R;
import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.constant.MyEvents;
import com.quick.business.databinding.ActivityMainBinding;

import app.mine.AccountFragment;

import java.util.ArrayList;

import toast.ToastUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> implements BottomNavigationView.OnNavigationItemSelectedListener {
    public static final int DEFAULT_VALUE = 0;
    public int currentIndex = DEFAULT_VALUE;
    public ArrayList<Fragment> fragments;
    public long lastBackPressTime = 0;

    @Override
    public final void initView() {
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.getInt("job");
        }
        // Clearing the icon tint lets the switch drawables set below show their own colors instead
        // of the bar's tint.
        binding.navigation.setItemIconTintList(null);
        // 创建颜色状态列表
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // 未选中状态
                new int[]{android.R.attr.state_checked}   // 选中状态
        };

        // Paired with states by position: the first color applies to the unchecked state and the
        // second to the checked state.
        int[] colors = new int[]{
                getColor(R.color.color8A8A8A),   // 未选中颜色
                getColor(R.color.color2E78FF)   // 选中颜色
        };
        // The order must match the index mapping in onNavigationItemSelected: 0 is home, 1 is
        // client manage, 2 is post advertise and 3 is mine.
        fragments = new ArrayList<>();
        binding.navigation.inflateMenu(R.menu.navigation3);
        // These ids must exist in navigation3, which is inflated just above; otherwise findItem
        // returns null and the setIcon calls throw.
        MenuItem homeItem = binding.navigation.getMenu().findItem(R.id.navigation_index);
        MenuItem clientManageItem = binding.navigation.getMenu().findItem(R.id.navigation_client_manage);
        MenuItem postAdvertiseItem = binding.navigation.getMenu().findItem(R.id.navigation_post_advertise);
        MenuItem mineItem = binding.navigation.getMenu().findItem(R.id.navigation_mine);

        homeItem.setIcon(R.drawable.home_switch);
        clientManageItem.setIcon(R.drawable.client_switch);
        postAdvertiseItem.setIcon(R.drawable.advertise_switch);
        mineItem.setIcon(R.drawable.mine_switch);
        fragments.add(new HomeFragment());
        fragments.add(new ClientManageFragment());
        fragments.add(new PostAdvertiseFragment());
        fragments.add(new AccountFragment());
        // A recreated activity (after a rotation, say) gets back the fragments it had added; they
        // take the place of the new ones, and the one that was showing stays current.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            for (int i = 0; i < fragments.size(); i++) {
                // Matching is by exact class, so with one fragment per class each restored
                // fragment replaces exactly one entry, and if several were visible, the last one
                // in the loop sets currentIndex.
                if (fragments.get(i).getClass() == restored.getClass()) {
                    fragments.set(i, restored);
                    if (!restored.isHidden()) {
                        currentIndex = i;
                    }
                }
            }
        }


        ColorStateList colorStateList = new ColorStateList(states, colors);
        binding.navigation.setItemTextColor(colorStateList);
        binding.navigation.setOnNavigationItemSelectedListener(this);
        FragmentManager manager = getSupportFragmentManager();
        // Only the fragment at currentIndex (0, home, on a first start) is added at startup. The
        // others are added on their first switch.
        Fragment fragment = fragments.get(currentIndex);
        FragmentTransaction transaction = manager.beginTransaction();
        // On recreation the restored fragment is already added, so only show runs, since adding
        // the same fragment twice throws.
        if (!fragment.isAdded()) {
            transaction.add(R.id.tb, fragment);
        }
        transaction.show(fragment);
        transaction.commit();
    }

    /**
     * Both indexes must be valid positions in fragments. The old fragment is hidden rather than
     * removed, so its view and state survive a later switch back. For example, going from 0 to 2
     * on the first visit hides home, then adds and shows post advertise.
     */
    public final void switchFragment(int current, int target) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = fragments.get(current);
        transaction.hide(fragment);
        if (!fragments.get(target).isAdded()) {
            transaction.add(R.id.tb, fragments.get(target));
        }
        transaction.show(fragments.get(target));
        transaction.commit();
    }

    /**
     * 底部导航切换：按菜单项找到对应的fragment并显示
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Any item not matched below, including navigation_index, falls back to 0, which is home.
        int target = 0;
        int itemId = item.getItemId();
        if (itemId == R.id.navigation_client_manage) {
            target = 1;
        } else if (itemId == R.id.navigation_post_advertise) {
            target = 2;
        } else if (itemId == R.id.navigation_mine) {
            target = 3;
        }
        // Reselecting the tab already shown does nothing, and returning true lets the bar mark the
        // tapped item as selected.
        if (target != currentIndex) {
            switchFragment(currentIndex, target);
            currentIndex = target;
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        // lastBackPressTime starts at 0, so the first press always shows the hint. For example, a
        // press at 10000 ms stores that time; a press at 11500 ms (1500 ms later) exits, while a
        // press at 12500 ms (2500 ms later) shows the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            // 距上次按返回键超过2秒，则显示提示信息
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.show("再点击一次退出程序");
        } else {
            // 2秒内再次按返回键，则执行退出程序操作
            ActivityStack.getInstance().restartApp(this);
            super.onBackPressed();
        }
    }

    @Override
    public final void initListener() {
        //监听切换到客户管理
        LiveEventBus.get(MyEvents.SWITCH_CLIENT_MANAGE, Boolean.class).observe(this, new LiveDataObserver(this, 10));
    }

    /**
     * 设置底部导航显示与否
     *
     * @param isVisible 状态
     */
    public final void setNavigationVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so the bar gives up its layout space while it is hidden.
        binding.navigation.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

}
