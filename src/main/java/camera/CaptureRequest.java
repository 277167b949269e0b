/*
 * Builds immutable capture requests. The builder collects callbacks in insertion order, and build
 * copies them, so later additions to the builder never reach requests already built.
 */
package camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One capture to issue, with the callbacks told when it starts and finishes.
 */
public final class CaptureRequest {
    public final List<CaptureCallback> callbacks;

    public CaptureRequest(List<CaptureCallback> callbacks) {
        // Wraps without copying, so callers must not change the list afterwards; build always
        // passes a fresh copy.
        this.callbacks = Collections.unmodifiableList(callbacks);
    }

    public static final class Builder {
        public final List<CaptureCallback> callbacks = new ArrayList<>();

        public final void addCallback(CaptureCallback callback) {
            this.callbacks.add(callback);
        }

        public final CaptureRequest build() {
            return new CaptureRequest(new ArrayList<>(this.callbacks));
        }
    }
}
