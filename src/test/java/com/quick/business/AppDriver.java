package com.quick.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.StandInBackend;

import com.kuailaizhanye.ad.R;
import com.quick.business.api.ApiRetrofit;
import com.quick.business.api.ApiService;
import com.quick.business.ui.login.activity.LoginActivity;
import com.quick.business.ui.login.activity.VerificationActivity;
import com.quick.business.utils.RequestBodies;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric as a user does: the stand-in backend on this machine, activities started the way the
 * app starts them, the main looper and its clock moved on while the app waits for the backend.
 */
public final class AppDriver {
    private static StandInBackend backend;
    /**
     * Weak keys let finished activities be collected; start() fills the map and controller() reads
     * it, so it finds only activities started here.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    private AppDriver() {
    }

    /** The stand-in backend of this JVM, started once; backend.url points the app at it. */
    public static synchronized StandInBackend backend() {
        // The property is set right after the first start and before any ApiService is handed out,
        // because api() always calls backend() first.
        if (backend == null) {
            backend = StandInBackend.start(0);
            System.setProperty("backend.url", "http://127.0.0.1:" + backend.port() + "/");
        }
        return backend;
    }

    /** The app's own ApiService, pointed at the stand-in backend. */
    public static ApiService api() {
        // Called for its side effect: the backend.url property must be in place before the
        // ApiRetrofit instance is obtained.
        backend();
        return ApiRetrofit.getInstance().getApiService();
    }

    /** Signs the phone in with the code the backend sent and keeps the token where the app keeps it. */
    public static String signIn(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // The code must be requested before lastCode(phone) is asked for it; blockingFirst waits
        // on this thread for each answer.
        api().getCode(map).blockingFirst();
        map.put("code", backend().lastCode(phone));
        String token = api().login(RequestBodies.toRequestBody(map)).blockingFirst().getData();
        // commit() writes synchronously, so token() and the app see the token as soon as this
        // returns.
        app().getSharedPreferences("quick_business", Context.MODE_PRIVATE).edit().putString("Authorization", token).commit();
        return token;
    }

    /** A new install up to the code screen: launch, agree in the privacy dialog, type the phone, tap the login button. */
    public static VerificationActivity codeScreen(String phone) {
        backend();
        launch();
        LoginActivity login = follow(LoginActivity.class);
        // The login tap comes only after the consent box shows as ticked, following the dialog's
        // yes button.
        await("the privacy dialog", () -> dialog() != null);
        dialog().findViewById(R.id.stv_yes).performClick();
        await("the consent to be ticked", () -> login.binding.shapeCheckBox.isChecked());
        login.binding.etPhone.setText(phone);
        login.binding.shapeTvLogin.performClick();
        return follow(VerificationActivity.class);
    }

    /** The token the app keeps. */
    public static String token() {
        return app().getSharedPreferences("quick_business", Context.MODE_PRIVATE).getString("Authorization", "");
    }

    /** The next screen the app asks for, without starting it. */
    public static Intent next() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue; the one-element array carries
        // it out of the lambda.
        await("a screen to be asked for", () -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static void awaitToast(String text) {
        // String.valueOf turns a missing toast into "null", so the check fails instead of
        // throwing.
        await("the toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Moves the main looper on (and its clock by 50 ms a step) until the condition holds, 20 s at most. */
    public static void await(String what, BooleanSupplier condition) {
        // The 20 s limit is wall-clock time, not looper time, so a slow machine gets fewer steps.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Each step runs main-thread work that falls due within the next 50 ms of looper time,
            // then sleeps 10 ms of real time so background threads, such as network calls, can
            // make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Also runs when the condition held at once, and flushes anything already queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app run for a while (its requests answered, its delayed work done). */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        // At least 10 ms pass per step, so at most about 150 steps fit in 1500 ms and the looper
        // clock moves on by up to about 7.5 s.
        await("the app to settle", () -> System.currentTimeMillis() > end);
    }

    /** Starts the launcher activity of the app's manifest, as Android does. */
    public static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    public static Activity start(Intent intent) {
        try {
            // The intent must name an explicit component; that class is loaded by name and must be
            // an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The lifecycle of a started activity, to leave it and come back, or to recreate it. */
    public static ActivityController<? extends Activity> controller(Activity activity) {
        return controllers.get(activity);
    }

    /** Waits until the app starts an activity of the given class, then starts it. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent[] next = new Intent[1];
        await(type.getSimpleName() + " to be started", () -> {
            Intent intent;
            // Drains the whole queue: intents for other classes, or without a component, are
            // dropped and cannot be followed later.
            while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return type.cast(start(next[0]));
    }

    /** The dialog on top, if one is showing. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed; then this reports none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts a user sees below a view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view hides its whole subtree, so nothing below it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed and blank ones are skipped; the order is depth-first, parent
            // before children.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity and the dialog over it (1080 x 1920) into a PNG. */
    public static void screenshot(Activity activity, File file) throws IOException {
        // The canvas is a fixed 1080 x 1920, whatever the emulated screen size.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(activity.getWindow().getDecorView(), canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            // Alpha 0x80, about half-opaque black, dims the activity behind the dialog.
            canvas.drawARGB(0x80, 0, 0, 0);
            draw(dialog.getWindow().getDecorView(), canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void draw(View view, Canvas canvas) {
        // Forces an exact 1080 x 1920 measure and layout so the view fills the bitmap before
        // drawing.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        view.draw(canvas);
    }
}
