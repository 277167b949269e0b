/*
 * Serves ViewPager pages straight from the list it is given: position i returns the i-th fragment,
 * and the page count is the list size.
 */
package com.quick.business.ui.client.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments for a ViewPager, in list order; only the current page is resumed.
 */
public class ClientFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    /**
     * The raw list is kept, not copied, and read as List<Fragment>, so it must hold only Fragments
     * or getItem throws ClassCastException.
     */
    public ClientFragmentPagerAdapter(FragmentManager fragmentManager, List fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
