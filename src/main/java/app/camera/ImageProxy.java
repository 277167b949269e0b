/*
 * One camera image read through its planes, size, format, crop and info.
 */
package app.camera;

import android.graphics.Rect;

import java.nio.ByteBuffer;

/**
 * One camera image: its planes of pixel data, size, format, crop and capture info. Closing it
 * gives its buffers back.
 */
public interface ImageProxy extends AutoCloseable {
    /**
     * Overridden without a throws clause, so callers can close it in finally blocks or
     * try-with-resources without catching a checked exception.
     */
    @Override
    void close();

    Rect getCropRect();

    int getFormat();

    int getHeight();

    int getWidth();

    ImageInfo getImageInfo();

    /**
     * ImageSaveTask reads only plane 0, which holds all the bytes of a JPEG image.
     */
    Plane[] getPlanes();

    interface Plane {
        ByteBuffer getBuffer();
    }
}
