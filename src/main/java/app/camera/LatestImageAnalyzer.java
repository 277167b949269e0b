/*
 * Analyzer that keeps at most one image active and one waiting. The first image is wrapped in a
 * WeakAnalyzerProxy and becomes active. While an image is active, a newer image replaces the
 * waiting one and an older or equally timed image is closed. When the active wrapper closes,
 * WeakAnalyzerListener posts TaskRunnable type 0 to the executor, which clears the slot and feeds
 * the waiting image back into analyzeImage. imageLock guards activeWrapper and pendingImage.
 */
package app.camera;

import camera.ImageSource;
import executors.CameraExecutors;
import futures.FutureCallbacks;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class LatestImageAnalyzer extends ImageAnalyzer {
    public WeakAnalyzerProxy activeWrapper;
    public final Executor executor;
    public ImageProxy pendingImage;
    public final Object imageLock = new Object();

    public static final class WeakAnalyzerProxy extends ForwardingImageProxy {
        /**
         * The weak reference lets the analyzer be collected while a wrapper is still alive; after
         * that, closing the wrapper schedules nothing.
         */
        public final WeakReference<LatestImageAnalyzer> analyzerRef;

        public WeakAnalyzerProxy(ImageProxy image, LatestImageAnalyzer analyzer) {
            super(image);
            this.analyzerRef = new WeakReference<>(analyzer);
            addListener(new WeakAnalyzerListener(this));
        }
    }

    public LatestImageAnalyzer(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final ImageProxy acquireImage(ImageSource imageSource) {
        return imageSource.acquireLatestImage();
    }

    @Override
    public final void analyzeImage(ImageProxy image) {
        synchronized (this.imageLock) {
            // While analyzing is false, every incoming image is closed at once.
            if (!this.analyzing) {
                image.close();
            } else if (this.activeWrapper != null) {
                // Example: with the active image at timestamp 100, an image at 150 replaces and
                // closes any waiting image, while an image at 100 or at 90 is closed.
                if (image.getImageInfo().getTimestamp() > this.activeWrapper.getImageInfo().getTimestamp()) {
                    ImageProxy previous = this.pendingImage;
                    if (previous != null) {
                        previous.close();
                    }
                    this.pendingImage = image;
                } else {
                    image.close();
                }
            } else {
                WeakAnalyzerProxy weakAnalyzerProxy = new WeakAnalyzerProxy(image, this);
                this.activeWrapper = weakAnalyzerProxy;
                // The callback closes the wrapper on failure, and that close fires the listener
                // that moves on to the waiting image.
                FutureCallbacks.addCallback(createFailedFuture(), new LatestImageCallback(weakAnalyzerProxy), CameraExecutors.directExecutor());
            }
        }
    }
}
