/*
 * Replaces MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator); the library is
 * not served here. The app's own widget.tabs.TabIndicatorLayer holds the title's callbacks, which
 * CommonNavigator calls as: setSelected(index, count) = selected, setScrollPosition(index, count)
 * = deselected, onScrolled(index, count, percent, leftToRight) = entering by percent,
 * onScrollEnded(index, count, percent, leftToRight) = leaving by percent.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import widget.tabs.TabIndicatorLayer;

public interface IPagerTitleView extends TabIndicatorLayer {
}
