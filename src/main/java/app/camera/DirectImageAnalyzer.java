/*
 * Analyzer that takes every queued image in order, not just the latest, and attaches
 * ImageCloseCallback to an already-failed future, whose onFailure closes the image.
 */
package app.camera;

import camera.ImageSource;
import executors.CameraExecutors;
import futures.FutureCallbacks;

public final class DirectImageAnalyzer extends ImageAnalyzer {
    @Override
    public final ImageProxy acquireImage(ImageSource proxy) {
        return proxy.acquireNextImage();
    }

    @Override
    public final void analyzeImage(ImageProxy image) {
        FutureCallbacks.addCallback(createFailedFuture(), new ImageCloseCallback(image), CameraExecutors.directExecutor());
    }
}
