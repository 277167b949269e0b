package app.ui.messages;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.kuailaizhanye.ad.R;
import com.quick.business.ui.home.activity.MessageCenterActivity;

import app.media.CryptoUtils;
import app.ui.listeners.TabClickListener;
import com.quick.business.utils.DensityUtils;
import app.graphics.ColorResources;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;
import widget.tabs.NavigatorListener;
import widget.tabs.TabAdapter;
import widget.tabs.TabIndicatorLayer;

public final class MessageTabAdapter extends TabAdapter {

    public final MessageCenterActivity activity;

    public MessageTabAdapter(MessageCenterActivity a) {
        activity = a;
    }

    @Override
    public final int getCount() {
        // Null titles yield zero tabs.
        return activity.tabTitles == null ? 0 : activity.tabTitles.size();
    }

    @Override
    public final NavigatorListener getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line use this fixed 32dp width instead of the title width.
        indicator.setLineWidth(DensityUtils.dpToPx(context, 32.0F));
        indicator.setColors(ColorResources.getColor(context, R.color.color317CFF));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        return indicator;
    }

    @Override
    public final TabIndicatorLayer getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(ColorResources.getColor(activity, R.color.color333333));
        // The selected title color matches the indicator line color.
        titleView.setSelectedColor(ColorResources.getColor(activity, R.color.color317CFF));
        // The index must be below getCount, and unreadCounts, when set, needs an entry for every
        // tab.
        titleView.setText(activity.tabTitles.get(index));
        titleView.setTextSize(16.0F);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setOnClickListener(new TabClickListener(this, index, 1));
        BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);
        badgeTitleView.setInnerPagerTitleView(titleView);
        TextView countView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null);
        // A badge is attached only for a positive count, so zero or negative counts show none; a
        // count of 12 shows "12".
        if (activity.unreadCounts != null) {
            if (activity.unreadCounts[index] > 0) {
                countView.setText(new StringBuilder("").append(activity.unreadCounts[index]).toString());
                badgeTitleView.setBadgeView(countView);
            }
        }
        badgeTitleView.setXBadgeRule(new BadgeRule(BadgeRule.CONTENT_RIGHT, CryptoUtils.dpToPx(context, 2.0)));
        badgeTitleView.setYBadgeRule(new BadgeRule(BadgeRule.CONTENT_TOP, 0));
        // This keeps the badge from being removed when its tab is selected.
        badgeTitleView.setAutoCancelBadge(false);
        return badgeTitleView;

    }
}
