/*
 * Defines a pull interface for camera images in which every method has a default, so an
 * implementer overrides only what it supplies.
 */
package camera;

import app.camera.ImageProxy;

/**
 * A source of camera images. A source with no image ready returns null; the defaults describe a
 * source that holds none.
 */
public interface ImageSource {
    /**
     * By default the latest image is simply the next one, so overriding acquireNextImage alone
     * also changes what this returns.
     */
    default ImageProxy acquireLatestImage() {
        return acquireNextImage();
    }

    default ImageProxy acquireNextImage() {
        return null;
    }

    default void close() {
    }

    /**
     * Told when the source has an image ready; the default ignores it.
     */
    interface Listener {
        default void onImageAvailable(ImageSource imageSource) {
        }
    }
}
