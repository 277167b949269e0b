/*
 * Bridges a camera capture callback to a future: the completer is set with null when the capture
 * finishes, so anyone waiting learns only that it ended, not any value.
 */
package app.camera;

import camera.CaptureCallback;
import futures.FutureAdapter;

/**
 * Completes a picture's future once its capture has finished.
 */
public final class CompleterCallback implements CaptureCallback {
    public final FutureAdapter.Completer completer;

    public CompleterCallback(FutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void onStarted() {
        // Only the end of the capture completes the future.
    }

    @Override
    public final void onFinished() {
        this.completer.set(null);
    }
}
