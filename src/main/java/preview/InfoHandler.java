package preview;

import app.camera.SurfaceRequest;

/**
 * The preview's listener for the crop and rotation of its stream.
 */
public interface InfoHandler extends SurfaceRequest.InfoListener {
}
