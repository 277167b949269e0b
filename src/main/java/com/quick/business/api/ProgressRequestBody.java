/*
 * Wraps another request body so that its bytes, as they are written out, pass through a forwarding
 * sink that counts them and calls the upload listener after each write. Content type and length
 * come straight from the wrapped body.
 */
package com.quick.business.api;

import java.io.IOException;

import app.callback.UploadProgressListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    private RequestBody requestBody;
    private UploadProgressListener progressListener;
    private BufferedSink bufferedSink;

    /**
     * A new counting sink is made on each call, so a retried write restarts bytesWritten at zero;
     * flush pushes bytes still held in the buffer to the real sink.
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        //包装：每次写入都包装这次给的sink
        bufferedSink = Okio.buffer(sink(sink));
        requestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    public ProgressRequestBody(RequestBody requestBody, UploadProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    private Sink sink(Sink sink) {

        return new ForwardingSink(sink) {
            public long bytesWritten = 0;
            public long contentLength = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // Zero means not yet read, so the length is fetched on the first write; a body
                // that reports zero is queried again on every write.
                if (contentLength == 0) {
                    //获得contentLength的值，后续不再调用
                    contentLength = contentLength();
                }
                bytesWritten += byteCount;
                if (progressListener != null) {
                    progressListener.onProgress();//每次写入bytes时回调进度
                }
            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }
}
