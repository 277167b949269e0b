package com.quick.business;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn test -Dtest=StartApp): the stand-in backend starts on this machine, the app is
 * launched as Android launches it (BaseApplication, then the launcher activity), and the screen it shows after the
 * splash is printed as text and saved to target/screen.png. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Started before the launch, so the app's first requests already have a backend.url to go
        // to.
        AppDriver.backend();
        Activity splash = AppDriver.launch();
        System.out.println("Launched " + splash.getClass().getSimpleName() + ": " + AppDriver.texts(splash.getWindow().getDecorView()));
        // follow drops every queued screen of another class, so a screen property naming a class
        // that is never started ends in a 20 s timeout.
        Activity shown = AppDriver.follow(Class.forName(System.getProperty("screen",
                "com.quick.business.ui.login.activity.LoginActivity")).asSubclass(Activity.class));
        AppDriver.settle();
        System.out.println("Shows " + shown.getClass().getSimpleName() + ": " + AppDriver.texts(shown.getWindow().getDecorView()));
        if (AppDriver.dialog() != null) {
            System.out.println("Dialog: " + AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()));
        }
        File png = new File("target/screen.png");
        AppDriver.screenshot(shown, png);
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
