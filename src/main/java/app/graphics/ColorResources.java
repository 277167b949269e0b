/*
 * Static wrapper over ContextCompat.getColor, which returns the colour as a packed ARGB int; the
 * private constructor keeps it from being instantiated.
 */
package app.graphics;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colours from the resources, resolved against the context's theme.
 */
public final class ColorResources {

    private ColorResources() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
