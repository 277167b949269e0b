package camera;

/**
 * Told about the progress of the repeating capture of a session.
 */
public interface CaptureStateCallback {
}
