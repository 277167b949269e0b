/*
 * Narrows a list of CameraInfo to the cameras that fit, and exposes an identifier so that filters
 * can be compared with each other.
 */
package app.camera;

import java.util.List;

import camera.BaseIdentifier;
import camera.Identifier;

/**
 * Picks the cameras that fit from a list; filters sharing an identifier pick alike.
 */
public interface CameraFilter {
    BaseIdentifier DEFAULT_ID = new Identifier(new Object());

    List<CameraInfo> filterByCameraId(List<CameraInfo> cameraInfos);

    BaseIdentifier getIdentifier();
}
