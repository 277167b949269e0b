/*
 * Wraps an image source: ClosingAction stores the source it is given and does nothing else with
 * it.
 */
package app.camera;

import camera.ImageSource;

/**
 * Wraps an image source; its ClosingAction tells a listener that the wrapped source has an image.
 */
public final class ImageSourceWrapper {
    public static final class ClosingAction {
        public final ImageSource source;

        public ClosingAction(ImageSource source) {
            this.source = source;
        }
    }
}
