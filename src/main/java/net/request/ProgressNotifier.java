/*
 * Runnable that ProgressSink posts to the main handler to hand its TransferProgress to the body's
 * callback, if one is set at run time; the sink keeps changing that same object.
 */
package net.request;

import net.model.Callback;

import net.model.TransferProgress;

public final class ProgressNotifier implements Runnable {
    public final ProgressRequestBody body;
    public final TransferProgress progress;

    @Override
    public final void run() {
        Callback callback = body.callback;
        if (callback != null) {
            callback.uploadProgress(this.progress);
        }

    }

    public ProgressNotifier(ProgressRequestBody body, TransferProgress progress) {
        this.body = body;
        this.progress = progress;
    }
}
