/*
 * Signatures only, with no behaviour; implementations decide pull direction, hit testing, offsets
 * and the scroll that follows a pull.
 */
package scroll.behavior;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;

/**
 * The scrolling content of a pull-to-refresh layout: whether it can be pulled either way, which
 * child scrolls at a point, moving header, footer or content by an offset, and scrolling the
 * content once a pull ends.
 */
public interface ScrollBehavior {
    boolean canExpand();

    boolean canCollapse();

    View findScrollTarget(View parent, PointF point, View defaultValue);

    void translateHeaderFooter(int offset, int headerId, int footerId);

    /**
     * Returns a listener to attach to a ValueAnimator rather than scrolling the content directly.
     */
    ValueAnimator.AnimatorUpdateListener initScroll(int dyDistance);
}
