/*
 * Replaces MagicIndicator's BadgeRule (net.lucode.hackware.magicindicator ... titles.badge); the
 * library is not served here. Where BadgePagerTitleView puts its badge
 * on one axis: at anchor plus offset pixels. Anchors (BadgeAnchor, numbered from 1): LEFT, TOP,
 * RIGHT, BOTTOM, CONTENT_LEFT, CONTENT_TOP, CONTENT_RIGHT, CONTENT_BOTTOM, CENTER_X, CENTER_Y.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public final class BadgeRule {
    public static final int LEFT = 1, TOP = 2, RIGHT = 3, BOTTOM = 4, CONTENT_LEFT = 5, CONTENT_TOP = 6,
            CONTENT_RIGHT = 7, CONTENT_BOTTOM = 8, CENTER_X = 9, CENTER_Y = 10;

    public final int anchor;
    public final int offset;

    public BadgeRule(int anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }
}
