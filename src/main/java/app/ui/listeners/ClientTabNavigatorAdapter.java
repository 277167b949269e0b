/*
 * Supplies the tab strip for the client detail screen. It makes one bold title per entry in the
 * activity's tabTitles, grey when idle and blue when selected, with a 32 dp line indicator under
 * the selected tab. Each title's click goes to a TabClickListener, which checks the activity's
 * access state before moving the pager.
 */
package app.ui.listeners;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.kuailaizhanye.ad.R;
import com.quick.business.ui.client.activity.ClientDetailActivity;
import com.quick.business.utils.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class ClientTabNavigatorAdapter extends CommonNavigatorAdapter {
    public final ClientDetailActivity activity;


    public ClientTabNavigatorAdapter(ClientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // The count follows tabTitles, not the fragments list, so the two are sized separately and
        // must be kept in step for each title to have a page.
        return activity.tabTitles.size();
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.color333333));
        colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.color317CFF));
        // index is the title's position and also the page it selects when clicked.
        colorTransitionPagerTitleView.setText(activity.tabTitles.get(index));
        colorTransitionPagerTitleView.setTextSize(16F);
        colorTransitionPagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        // Mode 0 routes clicks through the infoAccessState check in TabClickListener.
        colorTransitionPagerTitleView.setOnClickListener(new TabClickListener(this, index, 0));

        return colorTransitionPagerTitleView;
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setLineWidth(DensityUtils.dp2px(context, 32F));
        linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color317CFF));
        // MODE_EXACTLY makes the line exactly the width set above instead of following the title's
        // width.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        return linePagerIndicator;
    }
}
