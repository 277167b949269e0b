/*
 * Drives a MaterialShapeDrawable's shape interpolation from an animator. Once registered on a
 * ValueAnimator, it passes each frame's animated value to setInterpolation unscaled.
 */
package behavior;

import android.animation.ValueAnimator;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Relays each animator frame to the drawable's interpolation. The animator must produce Float
 * values, or the cast throws.
 */
public final class ShapeInterpolationListener implements ValueAnimator.AnimatorUpdateListener {

    public final MaterialShapeDrawable drawable;

    public ShapeInterpolationListener(MaterialShapeDrawable drawable) {
        this.drawable = drawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Auto-unboxed, so a null animated value would throw NullPointerException.
        this.drawable.setInterpolation((Float) valueAnimator.getAnimatedValue());
    }
}
