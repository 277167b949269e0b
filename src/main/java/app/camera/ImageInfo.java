/*
 * Read-only details of one image: when it was taken and its rotation in degrees.
 */
package app.camera;

/**
 * When an image was taken and how far it must be turned to stand upright.
 */
public interface ImageInfo {
    long getTimestamp();

    int getRotationDegrees();
}
