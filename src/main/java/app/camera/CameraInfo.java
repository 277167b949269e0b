package app.camera;

/**
 * What is known about one camera.
 */
public interface CameraInfo {
}
