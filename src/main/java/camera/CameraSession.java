/*
 * A controllable camera that listens for state changes and exposes its info, state source and
 * config defaults.
 */
package camera;

import app.camera.CameraControl;
import app.camera.CameraInfo;
import app.camera.CameraStates;

public interface CameraSession extends CameraControl, CameraStates.CameraStateListener {
    CameraInfo getCameraInfo();

    ResultCallback<Object> getCameraStateObservable();

    CameraInfoInternal getCameraInfoInternal();

    OptionDefaults getCameraConfigInternal();
}
