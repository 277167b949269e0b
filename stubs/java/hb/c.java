/*
 * MagicIndicator's ViewPagerHelper under the obfuscated name the app uses (a = bind); the library
 * is not served here. Same work as indicator.TabViewPagerBinder.bind.
 */
package hb;

import androidx.viewpager.widget.ViewPager;

import indicator.TabViewPagerBinder;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class c {
    private c() {
    }

    public static void a(MagicIndicator indicator, ViewPager pager) {
        TabViewPagerBinder.bind(indicator, pager);
    }
}
