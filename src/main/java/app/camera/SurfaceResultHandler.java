/*
 * Groups the listener that receives a SurfaceRequest.Result for a provided Surface.
 */
package app.camera;

/**
 * Hands back what became of a provided Surface.
 */
public interface SurfaceResultHandler {
    interface Listener {
        void onResult(SurfaceRequest.Result result);
    }
}
