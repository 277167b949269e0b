package app.camera;

/**
 * The states a camera moves through.
 */
public final class CameraStates {
    /**
     * Told when a camera's state changes.
     */
    public interface CameraStateListener {
    }
}
