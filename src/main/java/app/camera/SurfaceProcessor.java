/*
 * A single hook, stop, that ends processing of a surface's frames.
 */
package app.camera;

/**
 * Processes the images drawn into a Surface until it is stopped.
 */
public interface SurfaceProcessor {
    void stop();
}
