/*
 * Carries the future that yields the Surface for a camera stream. Nested types hold the crop and
 * rotation to show it with, a listener for that info, and the result for a Surface once it is done
 * with.
 */
package app.camera;

import android.graphics.Rect;
import android.view.Surface;

import concurrent.ListenableFuture;

/**
 * A request for a Surface to draw a camera stream into; the future completes with the Surface.
 */
public final class SurfaceRequest {
    /**
     * Final, so the request always answers with the future it was made with.
     */
    public final ListenableFuture<Surface> surfaceFuture;

    public SurfaceRequest(ListenableFuture<Surface> surfaceFuture) {
        this.surfaceFuture = surfaceFuture;
    }

    /**
     * The crop and rotation the stream must be shown with.
     */
    public static final class Info {
        public final Rect cropRect;
        public final int rotationDegrees;

        public Info(Rect cropRect, int rotationDegrees) {
            this.cropRect = cropRect;
            this.rotationDegrees = rotationDegrees;
        }
    }

    public interface InfoListener {
        void onInfo(Info info);
    }

    /**
     * What became of a provided Surface.
     */
    public abstract static class Result {
        public abstract int getResultCode();

        public abstract Surface getSurface();
    }
}
