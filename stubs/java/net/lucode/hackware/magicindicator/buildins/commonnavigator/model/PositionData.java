/*
 * Replaces MagicIndicator's PositionData (net.lucode.hackware.magicindicator.buildins.commonnavigator.model);
 * the library is not served here. Where one tab title sits in the navigator, and where its text
 * sits inside it.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public final class PositionData {
    public int left, top, right, bottom;
    public int contentLeft, contentTop, contentRight, contentBottom;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    public int horizontalCenter() {
        return left + width() / 2;
    }
}
