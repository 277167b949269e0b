/*
 * Supplies the tab strip of ClientManageFragment: one bold title per tabList entry whose colour
 * moves between the normal and selected resources as pages change, plus a fixed-width line
 * indicator. Tapping a title moves the fragment's ViewPager to that index through
 * TabClickListener.
 */
package app.client;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.kuailaizhanye.ad.R;

import java.util.List;

import com.quick.business.utils.DensityUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class ClientTabAdapter extends CommonNavigatorAdapter {
    public final ClientManageFragment manageFragment;

    public ClientTabAdapter(ClientManageFragment manageFragment) {
        this.manageFragment = manageFragment;
    }

    @Override
    public final int getCount() {
        List<String> tabList = manageFragment.tabList;
        // tabList stays null until the fragment's initViews runs; until then no tabs are drawn.
        return tabList == null ? 0 : tabList.size();
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at this 32 dp width rather than the title's width.
        indicator.setLineWidth(DensityUtils.dp2px(context, 32.0F));
        indicator.setColors(ContextCompat.getColor(context, R.color.color317CFF));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        return indicator;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView difTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        // Colours are resolved with the fragment's context, not the one passed in.
        difTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(manageFragment.context, R.color.color333333));
        difTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(manageFragment.context, R.color.color317CFF));
        // index must be below getCount(), which is the size of tabList.
        difTransitionPagerTitleView.setText(manageFragment.tabList.get(index));
        difTransitionPagerTitleView.setTextSize(16.0F);
        difTransitionPagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        // Each title gets its own listener bound to its index.
        difTransitionPagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return difTransitionPagerTitleView;
    }
}
