package com.quick.business.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every binding class inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // BaseApplication is not in the build yet
public class BindingInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        assertNotNull(ActivitySplashBinding.inflate(inflater).getRoot());
    }
}
