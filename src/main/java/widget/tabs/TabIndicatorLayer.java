/*
 * Indicator layer that receives scroll progress, scroll end, position and selection changes for
 * tab indexes.
 */
package widget.tabs;

public interface TabIndicatorLayer {
    void onScrollEnded(int lastVisitedIndex, int lastVisitedPixel, float lastVisitedPageOffset, boolean selected);

    void onScrolled(int currentIndex, int currentSelectedIndex, float pageOffset, boolean floor);

    void setScrollPosition(int index, int selectedIndex);

    void setSelected(int index, int selectedIndex);
}
