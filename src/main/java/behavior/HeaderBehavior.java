/*
 * Lets the user drag and fling a view vertically by changing its offset through getViewOffset and
 * setViewOffset. onInterceptTouchEvent arms a drag on a down event over a draggable child and
 * claims the gesture once movement passes the touch slop. onTouchEvent then scrolls the view on
 * each move and, on up, starts an OverScroller fling that FlingRunnable advances one frame at a
 * time. The pointer id, last Y, velocity tracker, scroller and posted runnable are shared across
 * these calls and are cleared when the gesture ends.
 */
package behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class HeaderBehavior<V extends View> extends BaseBehavior<V> {
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId = -1;
    public VelocityTracker velocityTracker;
    public OverScroller scroller;
    public int lastTouchY;
    public FlingRunnable flingRunnable;
    /**
     * Negative until the first intercept reads the platform's scaled touch slop.
     */
    public int touchSlop = -1;
    public boolean isDragging;

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each run advances the scroller one step and applies its Y, reposting itself until the
     * scroller is done and then calling onFlingFinished.
     */
    public final class FlingRunnable implements Runnable {
        public final CoordinatorLayout parent;
        public final V view;

        public FlingRunnable(CoordinatorLayout parent, V view) {
            this.parent = parent;
            this.view = view;
        }

        @Override
        public final void run() {
            if (view != null && scroller != null) {
                if (scroller.computeScrollOffset()) {
                    // scrollTo passes unbounded limits, so only the range given to the scroller
                    // limits the fling.
                    scrollTo(parent, view, scroller.getCurrY());
                    view.postOnAnimation(this);
                } else {
                    onFlingFinished(parent, view);
                }
            }
        }
    }

    /**
     * The default is false, so no drag ever starts unless a subclass allows it.
     */
    public boolean canDragView(V view) {
        return false;
    }

    public void onFlingFinished(CoordinatorLayout parent, V layout) {
    }

    /**
     * Lower bound for drag scrolling, with 0 as the upper bound; by default the view can move up
     * by its full height.
     */
    public int getMaxDragOffset(V view) {
        return -view.getHeight();
    }

    public int getViewHeight(V view) {
        return view.getHeight();
    }

    public int getTopAndBottomOffset() {
        return getViewOffset();
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // While a drag is already armed, a move farther than the slop from the last Y claims the
        // gesture from the children.
        if ((ev.getActionMasked() == MotionEvent.ACTION_MOVE && isDragging)) {
            if (activePointerId == -1) {
                return false;
            }
            int pointerIndex = ev.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            int y = (int) ev.getY(pointerIndex);
            if (Math.abs(y - lastTouchY) > touchSlop) {
                lastTouchY = y;
                return true;
            }
        }
        int x;
        int y;
        // A new down clears the old pointer; dragging is armed only if the subclass allows it and
        // the touch lands inside the child.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activePointerId = -1;
            x = (int) ev.getX();
            y = (int) ev.getY();
            isDragging = canDragView(child) && parent.isPointInChildBounds(child, x, y);
            if (isDragging) {
                lastTouchY = y;
                activePointerId = ev.getPointerId(0);
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                // Touching during a running fling stops it and intercepts right away.
                if (scroller != null && !scroller.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Events seen before the claim also go to the tracker, so the later velocity includes
        // them.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        boolean flung = false;
        int actionMasked = ev.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // Velocity is computed in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = velocityTracker.getYVelocity(activePointerId);
                    flung = true;
                    // A fling still posted from an earlier gesture is cancelled before the new one
                    // starts.
                    if (flingRunnable != null) {
                        child.removeCallbacks(flingRunnable);
                        flingRunnable = null;
                    }
                    if (scroller == null) {
                        scroller = new OverScroller(child.getContext());
                    }
                    // The fling starts from the current offset with a range of -viewHeight..0; for
                    // example, a height of 300 keeps the offset within -300..0.
                    scroller.fling(0, getViewOffset(), 0,
                            Math.round(yVelocity), 0, 0, -getViewHeight
                                    (child),
                            0);
                    // If the scroller has no step to run, the fling is treated as finished at
                    // once.
                    if (scroller.computeScrollOffset()) {
                        flingRunnable = new FlingRunnable(parent, child);
                        child.postOnAnimation(flingRunnable);
                    } else {
                        onFlingFinished(parent, child);
                    }
                }
                // an up event ends the drag just like a cancel
            case MotionEvent.ACTION_CANCEL:
                // Clearing the drag state makes the next gesture start fresh; the tracker is
                // recycled and set to null.
                isDragging = false;
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    return false;
                }
                int y = (int) ev.getY(activePointerIndex);
                // Moving the finger up gives a positive dy, which scrollBy subtracts from the
                // offset; e.g. lastTouchY 500 and y 480 give dy 20, moving the view up by 20
                // within getMaxDragOffset..0.
                int dy = lastTouchY - y;
                lastTouchY = y;
                scrollBy(parent, child, dy, getMaxDragOffset(child), 0);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the active pointer went up, continue with the other one
                int newPointerIndex = ev.getActionIndex() == 0 ? 1 : 0;
                activePointerId = ev.getPointerId(newPointerIndex);
                // Taking the remaining pointer's Y as the last position keeps the next move's dy
                // from jumping.
                lastTouchY = (int) (ev.getY(newPointerIndex) + 0.5f);
                break;
            default:
                break;
        }
        // After up or cancel the tracker is already null, so only moves and other actions are
        // added here.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        // A fling keeps the up event consumed even though the drag flag has just been cleared.
        if (isDragging || flung) {
            return true;
        }
        return false;
    }

    /**
     * Clamps newOffset to min..max, applies it, and returns how far the offset moved (old minus
     * new), or 0 if nothing changed. The view moves only when minOffset is not 0 and the current
     * offset already lies within the range. Example: current -50, new -80, range -300..0 sets -80
     * and returns 30.
     */
    public int setTopAndBottomOffset(CoordinatorLayout parent, V child, int newOffset, int minOffset, int
            maxOffset) {
        int curOffset = getViewOffset();
        int consumed = 0;
        if (minOffset != 0 && curOffset >= minOffset && curOffset <= maxOffset) {
            newOffset = androidx.core.math.MathUtils.clamp(newOffset, minOffset, maxOffset);
            consumed = curOffset;
            if (consumed != newOffset) {
                setViewOffset(newOffset);
                newOffset = consumed - newOffset;
            } else {
                newOffset = 0;
            }
        } else {
            newOffset = 0;
        }
        return newOffset;
    }

    /**
     * Shifts the current offset by minus the given amount, within the range.
     */
    public final int scrollBy(CoordinatorLayout parent, V view, int offset, int minOffset, int
            maxOffset) {
        return setTopAndBottomOffset(parent, view, getTopAndBottomOffset() - offset, minOffset, maxOffset);
    }

    public final int scrollTo(CoordinatorLayout parent, V child, int offset) {
        return setTopAndBottomOffset(parent, child, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

}
