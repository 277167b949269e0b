/*
 * Holds only constants: option keys for target aspect ratio, target resolution and default
 * resolution, each binding a string id to the class of the value stored under it.
 */
package camera;

import android.util.Size;

/**
 * Options that set the size of a use case's output.
 */
public final class OutputSizeOptions {
    public static final Option<Integer> OPTION_TARGET_ASPECT_RATIO = new Option<>("camerax.core.imageOutput.targetAspectRatio", Integer.class);
    public static final Option<Size> OPTION_TARGET_RESOLUTION = new Option<>("camerax.core.imageOutput.targetResolution", Size.class);
    public static final Option<Size> OPTION_DEFAULT_RESOLUTION = new Option<>("camerax.core.imageOutput.defaultResolution", Size.class);
}
