/*
 * Tab indicator told when it is attached or detached, when the page scrolls, and where the tabs
 * are.
 */
package widget.tabs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface NavigatorListener {
    void onAttached();

    void onDetached();

    void onPageScrolled(int i, float f);

    void setTabs(List<PositionData> list);
}
