package behavior;

import android.animation.ValueAnimator;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Relays each animator frame to the controller. The animator must produce Float values, or the
 * cast throws.
 */
public final class HeaderOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    public final MaterialShapeDrawable controller;

    public HeaderOffsetListener(MaterialShapeDrawable headerOffsetController) {
        this.controller = headerOffsetController;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.controller.setInterpolation((Float) valueAnimator.getAnimatedValue());
    }
}
