/*
 * Camera info that also exposes a numeric camera id and a name.
 */
package camera;

import app.camera.CameraInfo;

public interface CameraInfoInternal extends CameraInfo {
    Integer getCameraId();

    String getCameraName();
}
