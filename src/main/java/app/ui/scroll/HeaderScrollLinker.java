package app.ui.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import scroll.behavior.ScrollBehavior;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import view.touch.ScrollBoundaryChecker;

/**
 * 头部及footer滚动相关逻辑处理
 */
public final class HeaderScrollLinker implements ScrollBehavior, ValueAnimator.AnimatorUpdateListener {

    public int scrollOffset = 0;
    public boolean collapseEnabled = true;
    public boolean expandEnabled = true;
    public ScrollBoundaryChecker scrollChecker = new ScrollBoundaryChecker();
    public View targetView, scrollView, contentView, header, footer;

    /**
     * 初始化各个View
     */
    public HeaderScrollLinker(View view) {
        // All three roles start as the same view.
        scrollView = view;
        contentView = view;
        targetView = view;
    }

    @Override
    public final boolean canExpand() {
        return expandEnabled && scrollChecker.canLoadMore(targetView);
    }

    @Override
    public final boolean canCollapse() {
        return collapseEnabled && scrollChecker.canRefresh(targetView);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator a) {
        int value = ((Integer) a.getAnimatedValue()).intValue();
        try {
            // scrollOffset holds the last animated value, so each frame scrolls by the change
            // scaled by scaleY: from 100 to 60 at scale 1 gives a scroll of -40.
            int i = (int) (((float) (value - scrollOffset)) * scrollView.getScaleY());
            if (scrollView instanceof AbsListView) {
                ((AbsListView) scrollView).scrollListBy(i);
            } else {
                scrollView.scrollBy(0, i);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // This is updated even when scrolling throws, so a failed frame's change is not applied
        // again.
        scrollOffset = value;
    }

    @Override
    public final View findScrollTarget(final View parent, final PointF point, View defaultValue) {
        if (parent instanceof ViewGroup) {
            // 是分组控件则需要判断嵌套的具体View
            final ViewGroup viewGroup = (ViewGroup) parent;
            final int count = viewGroup.getChildCount();
            final PointF offset = new PointF();
            // Children are checked last to first so the topmost drawn child wins the hit.
            for (int i = count; i > 0; i--) {
                View view = viewGroup.getChildAt(i - 1);
                if (SmartUtil.isTransformedTouchPointInView(viewGroup, view, point.x, point.y, offset)) {
                    // 是ViewPager或不可滚动的控件则递归查找其子控件，可滚动的控件本身即是目标
                    if (view instanceof ViewPager || !SmartUtil.isContentView(view)) {
                        // The point is shifted into the child's coordinates for the recursion and
                        // shifted back, leaving the caller's point unchanged.
                        point.offset(offset.x, offset.y);
                        view = findScrollTarget(view, point, defaultValue);
                        point.offset(-offset.x, -offset.y);
                    }
                    return view;
                }
            }
        }
        return defaultValue;
    }

    @Override
    public final void translateHeaderFooter(int offset, int headerId, int footerId) {
        // moved 表示header或footer是否已移动
        boolean moved = false;
        View view;
        // An id of -1 skips the lookup.
        if (headerId != -1) {
            // 查找头部
            view = contentView.findViewById(headerId);
            if (view != null) {
                if (offset > 0) {
                    view.setTranslationY((float) offset);
                    moved = true;
                } else if (view.getTranslationY() > 0.0f) {
                    view.setTranslationY(0.0f);
                }
            }
        }
        if (footerId != -1) {
            // 查找footer
            view = contentView.findViewById(footerId);
            if (view != null) {
                if (offset < 0) {
                    view.setTranslationY((float) offset);
                    moved = true;
                } else if (view.getTranslationY() < 0.0f) {
                    view.setTranslationY(0.0f);
                }
            }
        }
        // The content moves only when neither the header nor the footer took the offset.
        if (!moved) {
            // 移动内容
            contentView.setTranslationY((float) offset);
        } else {
            // 不动
            contentView.setTranslationY(0.0f);
        }
        // An offset of -30 gives the header 0 and the footer -30.
        if (header != null) {
            header.setTranslationY((float) Math.max(0, offset));
        }
        if (footer != null) {
            footer.setTranslationY((float) Math.min(0, offset));
        }
    }

    @Override
    public final ValueAnimator.AnimatorUpdateListener initScroll(int dyDistance) {
        if (scrollView == null || dyDistance == 0) {
            return null;
        }
        // A negative distance needs room to scroll down and a positive one room to scroll up;
        // otherwise null is returned.
        boolean towardEnd = dyDistance < 0 && scrollView.canScrollVertically(1);
        boolean towardStart = dyDistance > 0 && scrollView.canScrollVertically(-1);
        if (towardEnd || towardStart) {
            // Seeding with the distance makes the first frame scroll by its value minus the
            // distance.
            scrollOffset = dyDistance;
            return this;
        }
        return null;
    }
}
