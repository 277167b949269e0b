/*
 * Draws a twelve-spoke loading spinner that turns in 30-degree ticks. A repeating ValueAnimator
 * calls onAnimationUpdate, which snaps its value into rotation and requests a redraw; draw turns
 * the canvas by rotation and stamps one cached spoke path twelve times. start and stop attach and
 * detach this drawable as the update listener.
 */
package drawable.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public final class SpinnerDrawable extends ColoredDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    /**
     * Both start at 0, so 0 x 0 bounds match and leave dotPath empty, drawing nothing.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation = 0;
    public ValueAnimator animator;
    public Path dotPath = new Path();

    public SpinnerDrawable() {
        // A null interpolator means linear; values climb from 30 to 3600 degrees, close to ten
        // turns in 10 s, so about one turn per second.
        this.animator = ValueAnimator.ofInt(30, 3600);
        this.animator.setDuration(10000);
        this.animator.setInterpolator(null);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The dot radius scales with width but is never below 1 px. E.g. width 44 gives radius 2:
        // a bar from x 34 to 42 capped by circles at 34 and 42, on the vertical centre line.
        float max = Math.max(1.0f, ((float) width) / 22.0f);
        // Rebuild the spoke shape only when the bounds size changes
        if (!(this.lastWidth == width && this.lastHeight == height)) {
            this.dotPath.reset();
            Path path = this.dotPath;
            float f = ((float) width) - max;
            float f2 = ((float) height) / 2.0f;
            path.addCircle(f, f2, max, Path.Direction.CW);
            this.dotPath.addRect(((float) width) - (5.0f * max), f2 - max, f, f2 + max, Path.Direction.CW);
            this.dotPath.addCircle(((float) width) - (5.0f * max), f2, max, Path.Direction.CW);
            this.lastWidth = width;
            this.lastHeight = height;
        }
        // save/restore keeps these rotations from carrying over to anything drawn on this canvas
        // afterwards.
        canvas.save();
        canvas.rotate((float) this.rotation, ((float) width) / 2.0f, ((float) height) / 2.0f);
        // Each spoke is drawn after a further 30° turn, so 12 spokes cover the full circle. Alpha
        // starts at 85 and rises by 17 per spoke, up to the full 255.
        for (int i = 0; i < 12; i++) {
            this.paint.setAlpha(Math.min((i + 5) * 17, 255));
            canvas.rotate(30.0f, ((float) width) / 2.0f, ((float) height) / 2.0f);
            canvas.drawPath(this.dotPath, this.paint);
        }
        canvas.restore();
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Snap to 30-degree steps so the spokes advance in discrete ticks
        this.rotation = (((Integer) valueAnimator.getAnimatedValue()).intValue() / 30) * 30;
        invalidateSelf();
    }

    @Override
    public final void start() {
        // The guard keeps a second start from adding this listener twice; stop removes it, so each
        // restart adds it once.
        if (!this.animator.isRunning()) {
            this.animator.addUpdateListener(this);
            this.animator.start();
        }
    }

    @Override
    public final void stop() {
        if (this.animator.isRunning()) {
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
    }
}
