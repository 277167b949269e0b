/*
 * Replaces MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator); the library is
 * not served here. A row of title views from a CommonNavigatorAdapter (stretched to equal widths in
 * adjust mode, scrollable otherwise) with the adapter's indicator drawn over it. It follows the
 * pager through MagicIndicator: titles are told which page is selected or being scrolled to, the
 * indicator where each title sits and how far the pager has scrolled.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

import widget.tabs.ContentBoundsIndicator;
import widget.tabs.NavigatorListener;
import widget.tabs.TabIndicatorLayer;

public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scroller;
    private final FrameLayout content;
    private final LinearLayout titleContainer;
    private final List<PositionData> tabs = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private NavigatorListener indicator;
    private boolean adjustMode;
    private int selected;
    private int scrollPosition;
    private float scrollOffset;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        scroller = new HorizontalScrollView(context);
        scroller.setHorizontalScrollBarEnabled(false);
        content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        content.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scroller.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.mDataSetObservable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mDataSetObservable.registerObserver(observer);
        }
        build();
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /** Adjust mode: the titles share the navigator's width equally. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        build();
    }

    /** Rebuilds titles and indicator from the adapter. */
    private void build() {
        titleContainer.removeAllViews();
        if (indicator != null) {
            content.removeView((View) indicator);
            indicator = null;
        }
        scroller.setFillViewport(adjustMode);
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView(title, params);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            content.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (isAttachedToWindow()) {
                indicator.onAttached();
            }
        }
        onPageSelected(Math.min(selected, Math.max(count - 1, 0)));
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        tabs.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            PositionData item = new PositionData();
            item.left = title.getLeft();
            item.top = title.getTop();
            item.right = title.getRight();
            item.bottom = title.getBottom();
            if (title instanceof ContentBoundsIndicator) {
                ContentBoundsIndicator bounds = (ContentBoundsIndicator) title;
                item.contentLeft = bounds.getContentLeft();
                item.contentTop = bounds.getContentTop();
                item.contentRight = bounds.getContentRight();
                item.contentBottom = bounds.getContentBottom();
            } else {
                item.contentLeft = item.left;
                item.contentTop = item.top;
                item.contentRight = item.right;
                item.contentBottom = item.bottom;
            }
            tabs.add(item);
        }
        if (indicator != null) {
            indicator.setTabs(tabs);
            indicator.onPageScrolled(scrollPosition, scrollOffset);
        }
    }

    public void onPageScrolled(int position, float offset, int offsetPixels) {
        scrollPosition = position;
        scrollOffset = offset;
        if (indicator != null) {
            indicator.onPageScrolled(position, offset);
        }
        int count = titleContainer.getChildCount();
        if (offset > 0 && position + 1 < count) {
            title(position).onScrollEnded(position, count, offset, true);
            title(position + 1).onScrolled(position + 1, count, offset, true);
        }
        if (!adjustMode && position < tabs.size()) {
            PositionData tab = tabs.get(position);
            int next = position + 1 < tabs.size() ? tabs.get(position + 1).horizontalCenter() : tab.horizontalCenter();
            float center = tab.horizontalCenter() + (next - tab.horizontalCenter()) * offset;
            // Always centres the tab with an instant scrollTo, unlike the library, which offers
            // smooth scrolling and a settable scroll pivot.
            scroller.scrollTo((int) (center - getWidth() / 2f), 0);
        }
    }

    public void onPageSelected(int position) {
        selected = position;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                title(i).setSelected(i, count);
            } else {
                title(i).setScrollPosition(i, count);
            }
        }
        if (scrollOffset == 0) {
            scrollPosition = position;
            if (indicator != null) {
                indicator.onPageScrolled(position, 0f);
            }
        }
    }

    /**
     * The state is dropped, unlike the library, which passes it on to its navigator helper and
     * indicator.
     */
    public void onPageScrollStateChanged(int state) {
        // Nothing to track: onPageScrolled and onPageSelected carry the positions.
    }

    private TabIndicatorLayer title(int index) {
        return (TabIndicatorLayer) titleContainer.getChildAt(index);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (indicator != null) {
            indicator.onAttached();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (indicator != null) {
            indicator.onDetached();
        }
        super.onDetachedFromWindow();
    }
}
