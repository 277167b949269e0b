package behavior;

import android.animation.ValueAnimator;

import header.HeaderOffsetController;

/**
 * Relays each animator frame to the controller. The animator must produce Float values, or the
 * cast throws.
 */
public final class HeaderOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    public final HeaderOffsetController controller;

    public HeaderOffsetListener(HeaderOffsetController headerOffsetController) {
        this.controller = headerOffsetController;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.controller.setAnimatedValue((Float) valueAnimator.getAnimatedValue());
    }
}
