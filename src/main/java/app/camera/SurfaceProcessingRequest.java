package app.camera;

import android.view.Surface;

import camera.DeferrableSurface;
import camera.ImageSource;

/**
 * Holds a processor, a Surface, a parent DeferrableSurface, a released flag and a listener told
 * once the request is released.
 */
public final class SurfaceProcessingRequest extends DeferrableSurface {
    public Object lock;
    public boolean released;
    public CloseListener closeListener;
    public SurfaceProcessor processor;
    public Surface surface;
    public DeferrableSurface parent;

    /** Hears that the request was released, after its processor stopped and its Surface was freed. */
    public interface CloseListener {
        void onClosed();
    }

    public final void onImageAvailable(ImageSource imageSource) {
        throw null;
    }
}
