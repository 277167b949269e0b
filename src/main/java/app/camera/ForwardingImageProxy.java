package app.camera;

import android.graphics.Rect;

import java.util.HashSet;

public abstract class ForwardingImageProxy implements ImageProxy {
    public final ImageProxy delegate;

    /**
     * Guarded by this. Being a set, adding the same listener twice still notifies it only once per
     * close.
     */
    public final HashSet<OnCloseListener> listeners = new HashSet<>();

    public ForwardingImageProxy(ImageProxy image) {
        delegate = image;
    }

    @Override
    public final synchronized ImageProxy.Plane[] getPlanes() {
        return delegate.getPlanes();
    }

    @Override
    public void close() {
        // The delegate is closed before any listener runs, which keeps the OnCloseListener promise
        // that the image is already closed.
        synchronized (this) {
            delegate.close();
        }

        // Copies the listeners so that they are notified outside the lock.
        HashSet<OnCloseListener> listenersCopy;
        // The snapshot is taken after closing. Listeners added before this point are notified;
        // later ones are not.
        synchronized (this) {
            listenersCopy = new HashSet<>(listeners);
        }

        // The loop runs over the copy without the lock, so a listener may call back into this
        // proxy without deadlock or concurrent modification. Listeners receive this wrapper, not
        // the delegate.
        for (OnCloseListener listeners : listenersCopy) {
            listeners.onImageClosed(this);
        }
    }

    @Override
    public synchronized int getFormat() {
        return delegate.getFormat();
    }

    @Override
    public final synchronized int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public synchronized int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public synchronized Rect getCropRect() {
        return delegate.getCropRect();
    }

    @Override
    public synchronized ImageInfo getImageInfo() {
        return delegate.getImageInfo();
    }

    public final synchronized void addListener(OnCloseListener listener) {
        listeners.add(listener);
    }

    public interface OnCloseListener {
        /**
         * Called when the parent {@link ImageProxy} is closed.
         *
         * <p>When this callback is called by a {@link ForwardingImageProxy} instance, it is
         * guaranteed that the parent image is already closed.
         *
         * @param image the parent image.
         */
        void onImageClosed(ImageProxy image);
    }
}
