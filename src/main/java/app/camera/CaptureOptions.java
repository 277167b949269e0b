package app.camera;

/**
 * The options a capture handler captures with.
 */
public interface CaptureOptions {
}
