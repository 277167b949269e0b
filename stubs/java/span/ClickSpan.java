/*
 * SimplifySpan's click listener (cn.iwgang.simplifyspan OnClickableSpanListener), under the name
 * the app's code uses; the library is not served here. x8.b_2 calls it when its text is tapped.
 */
package span;

public interface ClickSpan {
    interface OnSpanClickListener {
        void onSpanClick();
    }
}
