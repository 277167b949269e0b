/*
 * Finds the binding classes by listing the directory that holds the compiled
 * ActivitySplashBinding. It calls each class's static inflate(LayoutInflater) against a plain
 * activity and collects every failure before asserting, so one run reports them all.
 */
package com.quick.business.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every binding class in the build inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // File(URI) needs a file: URI, so this works only while the classes sit in a directory,
        // not in a jar.
        File folder = new File(ActivitySplashBinding.class.getResource("ActivitySplashBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : folder.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.quick.business.databinding." + name.replace(".class", ""));
            try {
                // Only exceptions thrown inside inflate are caught; a class without that method
                // fails the test at once with NoSuchMethodException.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getRoot());
                count++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // Comparing against the empty string prints every failure, one per line, in the assertion
        // message.
        assertEquals("", String.join("\n", failures));
        // Guards against passing with nothing inflated, such as a folder with no binding classes.
        assertTrue(count > 0);
    }
}
