package app.camera;

import camera.CaptureHandler;

/**
 * Holds a {@link CaptureOptions}.
 */
public final class CaptureHolder implements CaptureHandler {
    /**
     * Nothing here assigns or guards this field; it stays null until a caller sets it.
     */
    public CaptureOptions config;
}
