/*
 * Image source listener that only holds a ProcessingImageReader reference and declares no code of
 * its own.
 */
package app.camera;

import camera.ImageSource;

public final class ClosingAction implements ImageSource.Listener {
    public ProcessingImageReader reader;
}
