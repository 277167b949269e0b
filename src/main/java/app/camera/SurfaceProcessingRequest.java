package app.camera;

import android.view.Surface;

import camera.DeferredSurface;
import camera.ImageSource;

/**
 * Holds a processor, a Surface, a parent DeferredSurface and a closed flag.
 */
public final class SurfaceProcessingRequest extends DeferredSurface {
    public Object lock;
    public boolean closed;
    public SurfaceProcessor processor;
    public Surface surface;
    public DeferredSurface parent;

    public final void onImageAvailable(ImageSource imageSource) {
        throw null;
    }
}
