/*
 * The constants have ordinals ALWAYS_OVERRIDE 0, REQUIRED 1 and OPTIONAL 2, so reordering them
 * changes every compareTo result.
 */
package camera;

/**
 * How strongly a value holds; the smallest in declaration order wins.
 */
public enum OptionPriority {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
