package smartrefresh.motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import g9.b_2;

/**
 * Runs in up to two passes. The first pass may move stage to 1 and repost itself after delay, and
 * that next run takes the second branch.
 */
public final class SpringBackRunnable implements Runnable {
    public final boolean animate;
    public final int delay;
    public final SmartRefreshLayout layout;
    public int stage;

    public SpringBackRunnable(SmartRefreshLayout layout, int delay, boolean animate) {
        this.layout = layout;
        this.delay = delay;
        this.animate = animate;
        this.stage = 0;
    }

    @Override
    public void run() {
        if (this.stage == 0) {
            if (this.layout.D0 == b_2.None && this.layout.E0 == b_2.Loading) {
                this.layout.E0 = b_2.None;
            }else {
                b_2 loadState = this.layout.D0;
                if (this.layout.M0 != null && (loadState.h || loadState == b_2.LoadReleased) && loadState.b) {
                    // Setting a zero duration before cancel lets end listeners that check for it,
                    // like the one below, skip their work.
                    this.layout.M0.setDuration(0L);
                    this.layout.M0.cancel();
                    this.layout.M0 = null;
                    if (this.layout.C0.a(0) == null) {
                        this.layout.v(b_2.None);
                    } else {
                        this.layout.v(b_2.PullUpCanceled);
                    }
                } else if (loadState == b_2.Loading && this.layout.y0 != null && this.layout.z0 != null) {
                    // Stage must be advanced before reposting, or the next run would repeat this
                    // first-pass check instead of going to the second branch.
                    this.stage++;
                    this.layout.B0.postDelayed(this, this.delay);
                    this.layout.v(b_2.LoadFinish);
                    return;
                }
            }
            // Reached only when the first pass does not repost. animate controls just the call
            // below.
            if (this.animate)
                this.layout.y(true);
        }else {
            int i = this.layout.y0.g(this.layout, true);
            // When g returns Integer.MAX_VALUE, nothing further is done or scheduled.
            if (i < Integer.MAX_VALUE) {
                boolean bool;
                if (this.animate && this.layout.L && this.layout.b < 0 && this.layout.z0.a()) {
                    bool = true;
                }else {
                    bool = false;
                }
                int j = this.layout.b;
                // When bool is set, offset is how far b lies beyond -o0; otherwise it is all of b.
                // For example, b = -300 and o0 = 200 give max(-300, -200) = -200, so offset is
                // -100.
                final int offset = j - (bool ? Math.max(j, -this.layout.o0) : 0);

                if (this.layout.r || this.layout.i0) {
                    long l = System.currentTimeMillis();
                    SmartRefreshLayout smartRefreshLayout = this.layout;
                    if (this.layout.r) {
                        this.layout.m = this.layout.o;
                        smartRefreshLayout.h = this.layout.b - offset;
                        this.layout.r = false;
                        if (this.layout.K)
                            j = offset;
                        else
                            j = 0;

                        // Each synthetic event uses the same timestamp l for both its down time
                        // and its event time.
                        SmartRefreshLayout.d(smartRefreshLayout, MotionEvent.obtain(l, l, 0, layout.n, layout.m + j + this.layout.a * 2, 0));
                        smartRefreshLayout = this.layout;
                        SmartRefreshLayout.e(smartRefreshLayout, MotionEvent.obtain(l, l, 2, layout.n, layout.o + j, 0));
                    }
                    smartRefreshLayout = this.layout;
                    if (smartRefreshLayout.i0) {
                        this.layout.h0_3 = 0;
                        SmartRefreshLayout.f(smartRefreshLayout, MotionEvent.obtain(l, l, 1, layout.n, layout.o, 0));
                        this.layout.i0 = false;
                        this.layout.h = 0;
                    }
                }
                // Waits i ms only while b is negative; otherwise the body runs on the next post
                // with no delay.
                this.layout.B0.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ValueAnimator.AnimatorUpdateListener updateListener;
                        final SmartRefreshLayout layout = SpringBackRunnable.this.layout;
                        if (SpringBackRunnable.this.layout.R && offset < 0) {
                            updateListener = SpringBackRunnable.this.layout.z0.e(SpringBackRunnable.this.layout.b);
                            if (updateListener != null) {
                                ValueAnimator animator = ValueAnimator.ofInt(0, 0);
                                ((l9.a_2)updateListener).onAnimationUpdate(animator);
                            }
                        }else {
                            updateListener = null;
                        }
                        AnimatorListenerAdapter listenerAdapter = new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // Zero-duration animators, such as ones cancelled after
                                // setDuration(0), end here without resetting I0 or the load state.
                                if (animator != null && animator.getDuration() == 0L)
                                    return;
                                layout.I0 = false;
                                if (SpringBackRunnable.this.animate)
                                    SpringBackRunnable.this.layout.y(true);
                                if (SpringBackRunnable.this.layout.D0 == b_2.LoadFinish)
                                    SpringBackRunnable.this.layout.v(b_2.None);
                            }
                        };
                        Animator resetAnimator = null;
                        // With b at or below zero, an animation is built only when there is no
                        // update listener and b is nonzero. Otherwise the position is set
                        // directly.
                        if (SpringBackRunnable.this.layout.b <= 0) {
                            if (updateListener == null && SpringBackRunnable.this.layout.b != 0) {
                                if (SpringBackRunnable.this.animate && SpringBackRunnable.this.layout.L) {
                                    int j = -SpringBackRunnable.this.layout.o0;
                                    if (SpringBackRunnable.this.layout.b < j)
                                        resetAnimator = SpringBackRunnable.this.layout.C0.a(j);
                                    else
                                        SpringBackRunnable.this.layout.v(b_2.None);
                                } else {
                                    resetAnimator = layout.C0.a(0);
                                }
                            } else {
                                if (SpringBackRunnable.this.layout.M0 != null) {
                                    SpringBackRunnable.this.layout.M0.setDuration(0L);
                                    SpringBackRunnable.this.layout.M0.cancel();
                                    SpringBackRunnable.this.layout.M0 = null;
                                }
                                SpringBackRunnable.this.layout.C0.b(0, false);
                                SpringBackRunnable.this.layout.C0.d(b_2.None);
                            }
                        } else {
                            resetAnimator = SpringBackRunnable.this.layout.C0.a(0);
                        }
                        if (resetAnimator != null) {
                            resetAnimator.addListener(listenerAdapter);
                        } else {
                            // With no animator, the end handler is called with null, so the
                            // cleanup still runs at once.
                            listenerAdapter.onAnimationEnd(null);
                        }
                    }
                },  (this.layout.b < 0) ? i : 0);
            }
        }
    }
}
