/*
 * Image source that carries a lock, a completer and a tag; CallbackDispatcher's type 0 sets the
 * completer while holding that lock.
 */
package app.camera;

import camera.ConfigListProvider;
import camera.ImageSource;
import futures.FutureAdapter.ErrorReporter;

public final class ProcessingImageReader implements ImageSource {
    public Object lock;
    public ErrorReporter<Void> completer;
    public String tag;

    public final void onRequest(ConfigListProvider request) {
        throw null;
    }
}
