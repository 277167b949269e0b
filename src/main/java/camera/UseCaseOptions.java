/*
 * Holds only the Integer-typed option key for a use case's priority.
 */
package camera;

/**
 * Options every use case takes.
 */
public final class UseCaseOptions {
    public static final Option<Integer> OPTION_PRIORITY = new Option<>("camerax.core.useCase.priority", Integer.class);
}
