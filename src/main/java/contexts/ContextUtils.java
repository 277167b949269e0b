/*
 * A static helper class that cannot be instantiated. Its single method never returns null when
 * given a non-null context.
 */
package contexts;

import android.content.Context;

/**
 * Context helpers.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /** The application context, or the context itself when it has none (as before attach). */
    public static Context getApplicationContext(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
