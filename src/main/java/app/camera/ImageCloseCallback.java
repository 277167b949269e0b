/*
 * Future callback that closes its image on failure and leaves the image open on success.
 */
package app.camera;

import futures.ResultCallback;

public final class ImageCloseCallback implements ResultCallback {
    public final ImageProxy image;

    public ImageCloseCallback(ImageProxy image) {
        this.image = image;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        this.image.close();
    }
}
