/*
 * Image source that declares release and setAnalyzer; TaskRunnable's type 1 calls release.
 */
package app.camera;

import camera.ImageSource;

import java.util.concurrent.Executor;

public final class ExecutableImageProxy implements ImageSource {
    public final void release() {
        throw null;
    }

    public final void setAnalyzer(ImageSource.Listener listener, Executor executor) {
        throw null;
    }
}
