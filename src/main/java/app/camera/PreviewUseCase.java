package app.camera;

/**
 * A preview of the camera stream; its SurfaceProvider answers each request for a Surface.
 */
public final class PreviewUseCase {
    public static final Defaults DEFAULTS = new Defaults();

    public static final class Defaults {
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
