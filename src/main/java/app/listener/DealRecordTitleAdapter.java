package app.listener;

import android.content.Context;
import android.graphics.Typeface;

import app.graphics.ColorResources;
import app.ui.listeners.TabClickListener;
import com.quick.business.utils.DensityUtils;
import widget.tabs.NavigatorListener;
import widget.tabs.TabIndicatorLayer;

import com.kuailaizhanye.ad.R;
import com.quick.business.ui.mine.activity.DealRecordActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Builds one tab per entry in the activity's titles list. getCount and getTitleView both read that
 * list, so every index passed in must stay below its size.
 */
public final class DealRecordTitleAdapter extends CommonNavigatorAdapter {
    public final DealRecordActivity activity;

    public DealRecordTitleAdapter(DealRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return activity.titles.size();
    }

    @Override
    public final NavigatorListener getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the underline use this fixed 32 dp width instead of following each title's
        // text width.
        indicator.setLineWidth(DensityUtils.dpToPx(context, 32.0F));
        indicator.setColors(ColorResources.getColor(context, R.color.color317CFF));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        return indicator;
    }

    @Override
    public final TabIndicatorLayer getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        // The title colours are resolved from the activity, while the indicator colour uses the
        // context passed in.
        titleView.setNormalColor(ColorResources.getColor(activity, R.color.color333333));
        titleView.setSelectedColor(ColorResources.getColor(activity, R.color.color317CFF));
        titleView.setText((CharSequence) activity.titles.get(index));
        titleView.setTextSize(16.0F);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setOnClickListener(new TabClickListener(this, index, 2));
        return titleView;
    }
}
