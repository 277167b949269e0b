/*
 * Declares only the callback a preview uses to be handed a SurfaceRequest whenever it needs
 * somewhere to draw.
 */
package app.camera;

/**
 * A preview of the camera stream; its SurfaceProvider answers each request for a Surface.
 */
public final class PreviewUseCase {

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
