/*
 * Decides whether a pull may start, either by handing the view to a delegate or by asking
 * SmartUtil using this checker's own fields.
 */
package view.touch;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Whether the content can still be pulled for a refresh or a load more, as SmartRefreshLayout's
 * SimpleBoundaryDecider decides it.
 */
public final class ScrollBoundaryChecker {
    public PointF touchPoint;
    /**
     * Passed to SmartUtil.canLoadMore; it starts as true.
     */
    public boolean loadMoreWhenContentNotFull = true;
    public ScrollBoundaryChecker delegate;

    /**
     * When a delegate is set, the check is handed to it and this checker's touch point and
     * load-more flag are not used.
     */
    public final boolean canLoadMore(View v) {
        return this.delegate != null ? this.delegate.canLoadMore(v) : SmartUtil.canLoadMore(v, this.touchPoint, this.loadMoreWhenContentNotFull);
    }

    public final boolean canRefresh(View v) {
        // Refresh uses only the touch point; the load-more flag plays no part in it.
        return this.delegate != null ? this.delegate.canRefresh(v) : SmartUtil.canRefresh(v, this.touchPoint);
    }
}
