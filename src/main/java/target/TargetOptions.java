/*
 * Constant Option keys, each pairing a fixed string id with the class its value must have: Class
 * or String.
 */
package target;

import camera.Option;

/**
 * Options naming the class a configuration is for and a name for it.
 */
public final class TargetOptions {
    public static final Option<Class> OPTION_TARGET_CLASS = new Option<>("camerax.core.target.class", Class.class);
    public static final Option<String> OPTION_TARGET_NAME = new Option<>("camerax.core.target.name", String.class);
}
