/*
 * Animation update listener. On each frame it passes the animation's current fraction, with
 * startColor and endColor, to viewer.A.evaluate, and sets the returned Integer as the background
 * color of viewer.v.
 */
package popup.support;

import android.animation.ValueAnimator;

import com.lxj.xpopup.core.ImageViewerPopupView;

public final class ImageColorAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final int startColor;
    public final int endColor;
    public final ImageViewerPopupView viewer;

    public ImageColorAnimator(ImageViewerPopupView viewer, int startColor, int endColor) {
        this.viewer = viewer;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        viewer.v.setBackgroundColor((Integer) viewer.A.evaluate(animation.getAnimatedFraction(), startColor, endColor));
    }
}
