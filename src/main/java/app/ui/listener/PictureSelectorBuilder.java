package app.ui.listener;

import android.app.Activity;
import android.content.Intent;

import com.kuailaizhanye.ad.R;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The builder writes into the static shared config j6.b_2.b_3.a rather than a private copy.
 * Constructing a builder resets settings for every holder of that instance.
 */
public final class PictureSelectorBuilder {
    public final e2.a_2 host;
    public final j6.b_2 config;

    public PictureSelectorBuilder(e2.a_2 host, int mode) {
        this.host = host;
        // Reset the shared config to its defaults
        j6.b_2 config = j6.b_2.b_3.a;
        config.a = 1;
        config.b = false;
        config.v = R.style.picture_default_style;
        config.w = 2;
        // These static fields are cleared along with the instance fields.
        j6.b_2.q1 = null;
        j6.b_2.r1 = null;
        config.x = 9;
        config.y = 0;
        config.z = 1;
        config.A = 0;
        config.B = 1;
        config.R = -2;
        config.C = 90;
        config.D = 0;
        config.E = 0;
        config.O = 0.0f;
        config.P = 0L;
        config.Q = 1024L;
        config.F = 60;
        config.G = 0;
        config.N = 80;
        config.I = 4;
        config.X = false;
        config.Y = false;
        config.J = 0;
        config.K = 0;
        config.L = 0;
        config.M = 0;
        config.t = false;
        config.C0 = false;
        config.u = false;
        config.b0 = true;
        config.c0 = false;
        config.d0 = true;
        config.e0 = true;
        config.m = false;
        config.F0 = false;
        config.c = false;
        config.f0 = true;
        config.g0 = true;
        config.h0 = true;
        config.i0 = false;
        config.B0 = false;
        config.j0 = false;
        config.n1 = false;
        config.o1 = true;
        config.p1 = true;
        config.k0 = false;
        config.U = false;
        config.V = false;
        config.T = true;
        config.S = true;
        config.l0 = false;
        config.m0 = false;
        config.n0 = false;
        config.s0 = true;
        config.t0 = true;
        config.u0 = true;
        config.v0 = true;
        config.w0 = true;
        config.x0 = false;
        config.z0 = false;
        config.y0 = true;
        config.W = true;
        config.o0 = 0;
        config.p0 = 0;
        config.q0 = 1;
        config.A0 = true;
        config.h = "";
        config.i = "";
        config.j = "";
        config.k = "";
        config.l = "";
        config.E0 = "";
        config.p = "";
        config.n = "";
        config.o = "";
        config.D0 = new ArrayList<>();
        config.M0 = 0;
        config.N0 = 0;
        config.O0 = 0;
        config.P0 = 0;
        config.Q0 = 0;
        config.R0 = 0;
        config.S0 = 0;
        config.J0 = false;
        config.K0 = false;
        config.L0 = false;
        config.T0 = "";
        config.I0 = 0.5f;
        config.G0 = 0;
        config.H0 = 0;
        config.U0 = "";
        config.V0 = "";
        config.W0 = -1;
        config.X0 = 60;
        config.Y0 = true;
        config.Z0 = false;
        config.a1 = false;
        config.b1 = -1;
        config.c1 = true;
        config.d1 = false;
        config.e1 = true;
        config.f1 = false;
        config.g1 = true;
        config.h1 = true;
        config.i1 = true;
        // j1 is recomputed from x6.g.a() on every construction.
        config.j1 = !x6.g.a();
        config.k1 = "";
        config.l1 = true;
        config.r0 = -1;
        config.a0 = false;
        config.Z = true;
        config.m1 = true;
        this.config = config;
        // mode is written after the reset, so it replaces the default a = 1. It also picks r: mode
        // 1 gives 257, mode 2 gives 258, any other value (0, 3, ...) gives 259.
        config.a = mode;
        config.r = mode == 1 ? 257 : mode == 2 ? 258 : 259;
    }

    public PictureSelectorBuilder setImageEngine(m6.a_2 imageEngine) {
        // The engine is static and outlives this builder. Setting the same instance again changes
        // nothing.
        if (j6.b_2.s1 != imageEngine) {
            j6.b_2.s1 = imageEngine;
        }
        return this;
    }

    public void launch(q6.g<n6.a_2> listener) {
        // launch returns silently when n2.b_2.l() is true, the host has no activity, or config is
        // null.
        if (n2.b_2.l()) {
            return;
        }
        Activity activity = host.b();
        if (activity == null || config == null) {
            return;
        }
        // Throws NullPointerException when no image engine has been set, by this builder or an
        // earlier one.
        Objects.requireNonNull(j6.b_2.s1, "api imageEngine is null,Please implement ImageEngine");
        // get() returns the listener, which the parameter still holds strongly, so t1 ends up
        // holding it directly.
        j6.b_2.t1 = new WeakReference<>(listener).get();
        // d1 is forced true at launch, overriding the default false.
        config.d1 = true;
        Intent intent;
        // 跳自定义相机
        if (config.b && config.V) {
            intent = new Intent(activity, PictureCustomCameraActivity.class);
        } else {
            intent = new Intent(activity, config.b ? PictureSelectorCameraEmptyActivity.class : config.U ? PictureSelectorWeChatStyleActivity.class : PictureSelectorActivity.class);
        }

        // host.c must hold a WeakReference. When its fragment is still reachable, the intent
        // starts through it, otherwise through the activity.
        WeakReference<?> weakReference = (WeakReference<?>) host.c;
        androidx.fragment.app.m_2 fragmentContext = null;
        if (weakReference != null) {
            fragmentContext = (androidx.fragment.app.m_2) weakReference.get();
        }
        if (fragmentContext != null) {
            // Fragment 里面启动
            fragmentContext.n0(intent);
        } else {
            activity.startActivity(intent);
        }
        // The transition is applied to the activity on both start paths.
        activity.overridePendingTransition(R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
    }
}
