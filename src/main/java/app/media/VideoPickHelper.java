/*
 * Passes one screen's capture callback, fixed at construction, to the video picker's result
 * listener.
 */
package app.media;

/**
 * What the video picker's result listener (VideoPickCallback) works for: the screen's capture
 * callback, which holds the screen the picked video is uploaded from.
 */
public final class VideoPickHelper {
    public final ImagePicker.CaptureCallback callback;

    public VideoPickHelper(ImagePicker.CaptureCallback callback) {
        this.callback = callback;
    }
}
