/*
 * Replaces SimplifySpan's OnClickableSpanListener (cn.iwgang.simplifyspan.other); the library is
 * not served here. CustomClickableSpan calls it when its text is tapped.
 */
package cn.iwgang.simplifyspan.other;

public interface OnClickableSpanListener {
    void onSpanClick();
}
