/*
 * Holds cameras by id behind a lock, with futures for a pending release.
 */
package camera;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import futures.FutureAdapter;
import concurrent.ListenableFuture;

public final class CameraRegistry {
    public ListenableFuture<Void> releaseFuture;
    public FutureAdapter.ErrorReporter<Void> releaseCompleter;
    public final Object lock = new Object();
    public final LinkedHashMap cameraById = new LinkedHashMap<>();
    public final HashSet releasingSessions = new HashSet<>();

    public final LinkedHashSet<CameraSession> getCameras() {
        LinkedHashSet<CameraSession> cameras;
        synchronized (this.lock) {
            // The values are copied while the lock is held, so callers iterate a snapshot in
            // insertion order. Equal sessions collapse into one.
            cameras = new LinkedHashSet(this.cameraById.values());
        }
        return cameras;
    }
}
