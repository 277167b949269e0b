package behavior;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScrimAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final CollapsingToolbarLayout layout;

    public ScrimAlphaListener(CollapsingToolbarLayout collapsingToolbarLayout) {
        this.layout = collapsingToolbarLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Pushes each frame's value to the scrim alpha. Only an int-valued animator fits, or the
        // Integer cast throws.
        this.layout.setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
