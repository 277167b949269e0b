package app.camera;

import camera.ImageSource;
import app.camera.ForwardingImageProxy.OnCloseListener;

/**
 * A callback which implements {@link ImageSource} and {@link OnCloseListener}; its methods
 * throw when called.
 */
public final class UnsupportedCallback implements ImageSource,
        OnCloseListener {
    public final void throwUnsupported() {
        // `throw null` raises a NullPointerException, so every call fails on the caller's thread.
        throw null;
    }

    @Override
    public void onImageClosed(ImageProxy image) {
        throw null;
    }
}
