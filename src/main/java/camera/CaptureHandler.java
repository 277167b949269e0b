package camera;

/**
 * Something that takes part in a capture with its own options.
 */
public interface CaptureHandler {
}
