/*
 * Copies the image bytes out on the calling thread, then queues the disk write on the sequential
 * executor. The image is released before any file work starts, and files are written one after
 * another. Exactly one outcome, saved or failed, is posted to callbackExecutor.
 */
package app.camera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * Writes a captured JPEG image to its file, closes the image, and tells the callback on its
 * executor where it was saved or why it was not.
 */
public final class ImageSaveTask implements Runnable {
    public final ImageProxy image;
    public final File file;
    public final int rotationDegrees;
    public final Executor callbackExecutor;
    public final Executor sequentialIoExecutor;
    public final CaptureUseCase.SavedCallback callback;

    public ImageSaveTask(ImageProxy image, File file, int rotationDegrees, Executor callbackExecutor, Executor sequentialIoExecutor, CaptureUseCase.SavedCallback callback) {
        this.image = image;
        this.file = file;
        this.rotationDegrees = rotationDegrees;
        this.callbackExecutor = callbackExecutor;
        this.sequentialIoExecutor = sequentialIoExecutor;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte[] data;
        try {
            ByteBuffer buffer = this.image.getPlanes()[0].getBuffer();
            // rewind sets the position to 0, so the whole buffer is copied even if it was read
            // before; remaining() then equals the limit.
            buffer.rewind();
            data = new byte[buffer.remaining()];
            buffer.get(data);
        } finally {
            // Closed in finally so the buffers go back even if reading the plane throws; the bytes
            // are copied out first because the buffer belongs to the image once it is closed.
            this.image.close();
        }
        // Files are written one at a time, in the order the pictures were taken.
        this.sequentialIoExecutor.execute(() -> {
            // try-with-resources closes the stream even when write fails, and an IOException from
            // close also lands in the catch.
            try (FileOutputStream out = new FileOutputStream(this.file)) {
                out.write(data);
            } catch (IOException e) {
                // Error code 1 marks a write failure. The return keeps the success notice from
                // following, so the callback hears exactly one outcome.
                this.callbackExecutor.execute(() -> this.callback.onError(new CaptureException(1, "Failed to write the image file", e)));
                return;
            }
            this.callbackExecutor.execute(() -> this.callback.onImageSaved(this.file));
        });
    }
}
