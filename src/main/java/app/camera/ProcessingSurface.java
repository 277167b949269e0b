package app.camera;

import camera.DeferrableSurface;

/**
 * Adds no members; all behaviour comes from DeferrableSurface.
 */
public final class ProcessingSurface extends DeferrableSurface {
}
