/*
 * Wraps another RequestBody and counts bytes as OkHttp writes it, refreshing a TransferProgress
 * with fraction and average speed. writeTo puts a ProgressSink between the wrapped body and the
 * network sink; each refresh goes to listener if set, otherwise to callback through a
 * ProgressNotifier posted to HttpClientManager's mainHandler. Length and content type are those of
 * the wrapped body.
 */
package net.request;

import android.os.SystemClock;

import net.model.Callback;

import app.util.LogUtil;
import app.network.HttpClientManager;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import net.model.TransferProgress;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public final class ProgressRequestBody<T> extends RequestBody {
    public ProgressListener listener;
    public RequestBody body;
    public Callback callback;

    public ProgressRequestBody(RequestBody body, Callback callback) {
        this.body = body;
        this.callback = callback;
    }

    /**
     * -1 is OkHttp's value for an unknown length, returned here when the wrapped body fails to
     * report one.
     */
    @Override
    public final long contentLength() {
        try {
            return this.body.contentLength();
        } catch (IOException e) {
            LogUtil.printStackTrace(e);
            return -1L;
        }
    }

    @Override
    public final MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        // A new sink per write starts counting from zero, so a body written twice reports progress
        // twice from the start.
        ProgressSink progressSink = new ProgressSink(sink);
        BufferedSink bufferedSink = Okio.buffer(progressSink);
        this.body.writeTo(bufferedSink);
        // Flushing pushes the bytes still held in the buffer through ProgressSink, so the last
        // refresh happens before writeTo returns.
        bufferedSink.flush();
    }

    public interface ProgressListener {
        void onProgress();
    }

    public final class ProgressSink extends ForwardingSink {
        public TransferProgress progress = new TransferProgress();

        public ProgressSink(Sink delegate) {
            super(delegate);
            // totalSize may be -1 when the length is unknown; then the completion test below never
            // matches and only the 300 ms rule triggers refreshes.
            this.progress.totalSize = ProgressRequestBody.this.contentLength();
        }

        @Override
        public final void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            this.progress.currentSize += byteCount;
            this.progress.tempSize += byteCount;
            long tempTime = SystemClock.elapsedRealtime();
            long intervalTime = tempTime - this.progress.lastRefreshTime;
            // Refresh at most every 300 ms or once everything is written; the speed is averaged over the last 10 samples
            if (intervalTime >= 300L || this.progress.currentSize == this.progress.totalSize) {
                // Guards the division below when the completion refresh lands in the same
                // millisecond as the previous one.
                if (intervalTime == 0L) {
                    intervalTime = 1L;
                }

                this.progress.fraction = (float) this.progress.currentSize * 1.0F / (float) this.progress.totalSize;
                // Bytes per second since the last refresh: 30000 bytes over 300 ms gives 100000.
                long networkSpeed = this.progress.tempSize * 1000L / intervalTime;
                this.progress.speedBuffer.add(Long.valueOf(networkSpeed));
                if (this.progress.speedBuffer.size() > 10) {
                    this.progress.speedBuffer.remove(0);
                }

                long totalSpeed = 0L;

                long speed;
                for (Iterator iterator = this.progress.speedBuffer.iterator(); iterator.hasNext(); totalSpeed = (long) ((float) totalSpeed + speed)) {
                    speed = ((Long) iterator.next()).longValue();
                }

                // The buffer holds at least the sample just added, so the division is never by
                // zero.
                this.progress.speed = totalSpeed / this.progress.speedBuffer.size();
                this.progress.lastRefreshTime = tempTime;
                // Reset so the next sample counts only bytes written after this refresh.
                this.progress.tempSize = 0L;
                ProgressListener progressListener = ProgressRequestBody.this.listener;
                if (progressListener != null) {
                    progressListener.onProgress();
                } else {
                    ProgressNotifier n = new ProgressNotifier(ProgressRequestBody.this, this.progress);
                    HttpClientManager.Holder.instance.mainHandler.post(n);
                }

            }
        }
    }
}
