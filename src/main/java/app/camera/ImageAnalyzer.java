/*
 * Base for image source listeners. onImageAvailable asks the subclass to acquire an image and, if
 * one comes back, to analyze it. An IllegalStateException from either step is logged and the image
 * is dropped. Subclasses share lock and the analyzing flag, and createFailedFuture gives them a
 * future that has already failed with AnalyzerUnsetException.
 */
package app.camera;

import camera.ImageSource;
import concurrent.ListenableFuture;
import errors.AnalyzerUnsetException;
import futures.ImmediateFuture;

public abstract class ImageAnalyzer implements ImageSource.Listener {
    public final Object lock = new Object();
    public boolean analyzing = true;

    @Override
    public final void onImageAvailable(ImageSource imageSource) {
        try {
            ImageProxy image = acquireImage(imageSource);
            // A null result means no image was available, and nothing is analyzed.
            if (image != null) {
                analyzeImage(image);
            }
        } catch (IllegalStateException e) {
            Logger.debug("ImageAnalysisAnalyzer", "Failed to acquire image.", e);
        }
    }

    public abstract ImageProxy acquireImage(ImageSource imageSource);

    public abstract void analyzeImage(ImageProxy image);

    public final ListenableFuture createFailedFuture() {
        synchronized (this.lock) {
        }
        AnalyzerUnsetException exception = new AnalyzerUnsetException("No analyzer or executor currently set.");
        return new ImmediateFuture.Failed<>(exception);
    }
}
