/*
 * Click listener for one tab title: it moves the ViewPager of the adapter's ClientManageFragment
 * to the title's fixed position.
 */
package app.client;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final ClientTabAdapter tabAdapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        tabAdapter.manageFragment.binding.viewPager.setCurrentItem(position);
    }

    public TabClickListener(ClientTabAdapter tabAdapter, int position) {
        this.tabAdapter = tabAdapter;
        this.position = position;
    }
}
