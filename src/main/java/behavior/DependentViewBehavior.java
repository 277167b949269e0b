/*
 * Sizes and places a CoordinatorLayout child directly below another view that a subclass picks
 * with findDependency. onMeasureChild gives a MATCH_PARENT or WRAP_CONTENT child the parent's
 * available height, corrected by the difference between getDependencyHeight and the dependency's
 * measured height. layoutChild fits the child into the area under the dependency's bottom edge,
 * inside padding, margins and horizontal insets, and then lifts it by an overlap amount. Measuring
 * and layout each look up the dependency themselves, and both fall back to CoordinatorLayout's
 * default handling when none is found.
 */
package behavior;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

import androidx.core.view.WindowInsetsCompat;

public abstract class DependentViewBehavior extends BaseBehavior<View> {
    /**
     * Scratch rectangles reused on every layout: tempRect is the area below the dependency and
     * outRect receives the child's bounds from Gravity.apply.
     */
    public final Rect tempRect = new Rect();
    public final Rect outRect = new Rect();
    /**
     * Gap between the dependency's bottom and the child's top before the overlap lift; it is set
     * back to 0 when no dependency is found.
     */
    public int verticalOffset = 0;
    /**
     * Largest upward shift in pixels; when it is 0, layoutChild skips the overlap step entirely.
     */
    public int maxOverlap;

    public DependentViewBehavior() {
    }

    public DependentViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Chooses, from the parent's dependency list, the view this child sits under; returning null
     * makes both measure and layout fall back to the parent's defaults.
     */
    public abstract View findDependency(List<View> list);

    /**
     * Called with the dependency; the result scales maxOverlap, and the product is clamped to
     * 0..maxOverlap, so the default 1 gives the full overlap.
     */
    public float getOverlapRatio(View child) {
        return 1.0f;
    }

    /**
     * Called with the dependency; the default equals its measured height, so the two terms cancel
     * and the child gets the full available height.
     */
    public int getDependencyHeight(View child) {
        return child.getMeasuredHeight();
    }

    @Override
    public final boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int
            widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // A fixed pixel height returns false, so CoordinatorLayout measures the child itself.
        int height = child.getLayoutParams().height;
        if (height != ViewGroup.LayoutParams.MATCH_PARENT && height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            return false;
        }
        View dependency = findDependency(parent.getDependencies(child));
        if (dependency == null) {
            return false;
        }
        // A spec size of 0 falls back to the parent's current height.
        int i = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        if (i <= 0) {
            i = parent.getHeight();
        } else if (dependency.getFitsSystemWindows()) {
            WindowInsetsCompat lastWindowInsets = parent.getLastWindowInsets();
            if (lastWindowInsets != null) {
                i += lastWindowInsets.getSystemWindowInsetTop() + lastWindowInsets.getSystemWindowInsetBottom();
            }
        }
        // Height is available height plus getDependencyHeight minus the dependency's measured
        // height. Example: 1800 + 120 - 200 = 1720. MATCH_PARENT measures EXACTLY, WRAP_CONTENT
        // AT_MOST.
        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec((i +
                getDependencyHeight(dependency)) - dependency.getMeasuredHeight(), height == ViewGroup.LayoutParams.MATCH_PARENT ?
                View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST), heightUsed);
        // True tells CoordinatorLayout that the child has already been measured.
        return true;
    }

    @Override
    public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        int i = 0;
        View dependency = findDependency(parent.getDependencies(child));
        if (dependency != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            Rect rect = this.tempRect;
            // Horizontally, the area spans the parent minus padding and margins; vertically, it
            // runs from the dependency's bottom plus the top margin to the parent height pushed
            // down by that same bottom, e.g. a bottom of 200 in a parent of 1800 gives 200..2000.
            rect.set(parent.getPaddingLeft() + lp.leftMargin, dependency.getBottom() + lp
                            .topMargin, (parent.getWidth() - parent.getPaddingRight()) - lp.rightMargin,
                    ((parent.getHeight() + dependency.getBottom()) -
                            parent.getPaddingBottom()) - lp.bottomMargin);
            WindowInsetsCompat lastWindowInsets = parent.getLastWindowInsets();
            // Left and right insets are removed only when insets exist, the parent fits system
            // windows and the child does not handle them itself.
            if (!(lastWindowInsets == null || !parent.getFitsSystemWindows() || child
                    .getFitsSystemWindows())) {
                rect.left += lastWindowInsets.getSystemWindowInsetLeft();
                rect.right -= lastWindowInsets.getSystemWindowInsetRight();
            }
            Rect rect2 = this.outRect;
            int i2 = lp.gravity;
            // No gravity falls back to top-start placement.
            if (i2 == 0) {
                i2 = Gravity.TOP | Gravity.START;
            }
            Gravity.apply(i2, child.getMeasuredWidth(), child.getMeasuredHeight(), rect, rect2,
                    layoutDirection);
            // Example: maxOverlap 100 and ratio 0.4 give 40, so the child is laid out 40 px
            // higher, over the dependency.
            if (this.maxOverlap != 0) {
                float overlapRatio = getOverlapRatio(dependency);
                i = androidx.core.math.MathUtils.clamp((int) (overlapRatio * ((float) this.maxOverlap)), 0,
                        this.maxOverlap);
            }
            child.layout(rect2.left, rect2.top - i, rect2.right, rect2.bottom - i);
            // Measured before the lift, so with top gravity this equals the child's top margin.
            this.verticalOffset = rect2.top - dependency.getBottom();
            return;
        }
        // Without a dependency, the child gets CoordinatorLayout's normal layout.
        parent.onLayoutChild(child, layoutDirection);
        this.verticalOffset = 0;
    }

}
