package app.camera;

import camera.DeferredSurface;

/**
 * Adds no members; all behaviour comes from DeferredSurface.
 */
public final class ProcessingSurface extends DeferredSurface {
}
