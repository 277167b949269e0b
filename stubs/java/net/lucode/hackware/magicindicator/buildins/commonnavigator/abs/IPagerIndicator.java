/*
 * Replaces MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator); the library is
 * not served here. The app's own widget.tabs.NavigatorListener holds the indicator's callbacks.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import widget.tabs.NavigatorListener;

public interface IPagerIndicator extends NavigatorListener {
}
