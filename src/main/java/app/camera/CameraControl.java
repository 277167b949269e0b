package app.camera;

/**
 * Controls a camera's settings while it runs.
 */
public interface CameraControl {
}
