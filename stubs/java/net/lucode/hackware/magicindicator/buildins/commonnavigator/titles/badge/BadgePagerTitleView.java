/*
 * Replaces MagicIndicator's BadgePagerTitleView (net.lucode.hackware.magicindicator); the library
 * is not served here. Wraps a title view and lays a badge view over it, placed by an x and a y
 * BadgeRule; with autoCancelBadge the badge goes once the tab is selected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import widget.tabs.ContentBoundsIndicator;

public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView, ContentBoundsIndicator {
    private IPagerTitleView inner;
    private View badgeView;
    private BadgeRule xBadgeRule;
    private BadgeRule yBadgeRule;
    private boolean autoCancelBadge = true;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView inner) {
        if (this.inner != null) {
            removeView((View) this.inner);
        }
        this.inner = inner;
        if (inner != null) {
            addView((View) inner, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setBadgeView(View badgeView) {
        if (this.badgeView != null) {
            removeView(this.badgeView);
        }
        this.badgeView = badgeView;
        if (badgeView != null) {
            addView(badgeView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public View getBadgeView() {
        return badgeView;
    }

    public void setXBadgeRule(BadgeRule rule) {
        xBadgeRule = rule;
        requestLayout();
    }

    public void setYBadgeRule(BadgeRule rule) {
        yBadgeRule = rule;
        requestLayout();
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (badgeView == null || !(inner instanceof View)) {
            return;
        }
        View title = (View) inner;
        ContentBoundsIndicator content = inner instanceof ContentBoundsIndicator ? (ContentBoundsIndicator) inner : null;
        int x = xBadgeRule == null ? badgeView.getLeft() : anchor(xBadgeRule, title, content);
        int y = yBadgeRule == null ? badgeView.getTop() : anchor(yBadgeRule, title, content);
        badgeView.offsetLeftAndRight(x - badgeView.getLeft());
        badgeView.offsetTopAndBottom(y - badgeView.getTop());
    }

    private static int anchor(BadgeRule rule, View title, ContentBoundsIndicator content) {
        int base;
        switch (rule.anchor) {
            case BadgeRule.LEFT: base = title.getLeft(); break;
            case BadgeRule.TOP: base = title.getTop(); break;
            case BadgeRule.RIGHT: base = title.getRight(); break;
            case BadgeRule.BOTTOM: base = title.getBottom(); break;
            case BadgeRule.CONTENT_LEFT: base = content != null ? content.getContentLeft() : title.getLeft(); break;
            case BadgeRule.CONTENT_TOP: base = content != null ? content.getContentTop() : title.getTop(); break;
            case BadgeRule.CONTENT_RIGHT: base = content != null ? content.getContentRight() : title.getRight(); break;
            case BadgeRule.CONTENT_BOTTOM: base = content != null ? content.getContentBottom() : title.getBottom(); break;
            case BadgeRule.CENTER_Y: base = (title.getTop() + title.getBottom()) / 2; break;
            default: base = (title.getLeft() + title.getRight()) / 2; break;
        }
        return base + rule.offset;
    }

    @Override
    public void setSelected(int index, int totalCount) {
        if (inner != null) {
            inner.setSelected(index, totalCount);
        }
        if (autoCancelBadge) {
            setBadgeView(null);
        }
    }

    @Override
    public void setScrollPosition(int index, int totalCount) {
        if (inner != null) {
            inner.setScrollPosition(index, totalCount);
        }
    }

    @Override
    public void onScrolled(int index, int totalCount, float percent, boolean leftToRight) {
        if (inner != null) {
            inner.onScrolled(index, totalCount, percent, leftToRight);
        }
    }

    @Override
    public void onScrollEnded(int index, int totalCount, float percent, boolean leftToRight) {
        if (inner != null) {
            inner.onScrollEnded(index, totalCount, percent, leftToRight);
        }
    }

    /** Content bounds of the inner title, moved into this view's parent's coordinates. */
    @Override
    public int getContentLeft() {
        return getLeft() + (inner instanceof ContentBoundsIndicator ? ((ContentBoundsIndicator) inner).getContentLeft() : 0);
    }

    @Override
    public int getContentTop() {
        return getTop() + (inner instanceof ContentBoundsIndicator ? ((ContentBoundsIndicator) inner).getContentTop() : 0);
    }

    @Override
    public int getContentRight() {
        return getLeft() + (inner instanceof ContentBoundsIndicator ? ((ContentBoundsIndicator) inner).getContentRight() : getWidth());
    }

    @Override
    public int getContentBottom() {
        return getTop() + (inner instanceof ContentBoundsIndicator ? ((ContentBoundsIndicator) inner).getContentBottom() : getHeight());
    }
}
