/*
 * Replaces MagicIndicator's ViewPagerHelper (net.lucode.hackware.magicindicator); the library is
 * not served here. bind() makes the indicator follow the pager.
 */
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerHelper {
    private ViewPagerHelper() {
    }

    public static void bind(final MagicIndicator indicator, ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                indicator.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
        // Marks the pager's current page at once, unlike the library's bind, which only adds the
        // listener.
        indicator.onPageSelected(pager.getCurrentItem());
    }
}
