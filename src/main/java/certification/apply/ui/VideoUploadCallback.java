/*
 * Receives the outcome of the authentication video upload and reports its progress. OkHttp's
 * callbacks arrive off the main thread, so both outcomes are moved to the UI thread before
 * anything touches views. track wraps the request body and counts the bytes as they are written,
 * then turns the count into a 0–100 progress value for ProgressUpdateTask. A successful response
 * stores the video URL, takes a frame from the local recording to show as the thumbnail, and
 * uploads that frame through the view model for the cover URL.
 */
package certification.apply.ui;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.quick.business.ui.certification.activity.ApplyEnter2Activity;
import com.quick.business.ui.certification.bean.VideoResultBean;

import app.camera.AppUtils;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import app.util.LogUtil;
import task.ProgressUpdateTask;
import toast.ToastUtils;
import util.BitmapUtils;

/**
 * Handles the video upload: onUploadFailed on failure, onUploadResponse on response (both on the
 * main thread), onUploadProgress on progress.
 */
public final class VideoUploadCallback implements Callback {
    public final ApplyEnter2Activity activity;

    public VideoUploadCallback(ApplyEnter2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, IOException error) {
        // OkHttp calls onFailure on a background thread, so the toast is posted to the UI thread.
        this.activity.runOnUiThread(() -> onUploadFailed(error));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // The whole body is read here, still on OkHttp's thread, because string() does network I/O
        // and consumes the body. A missing body is passed on as null.
        String body = response.body() == null ? null : response.body().string();
        this.activity.runOnUiThread(() -> onUploadResponse(body));
    }

    /**
     * The body to send in place of body: the same bytes, with onUploadProgress told the share
     * written so far, at most every 300 ms and once at the end.
     */
    public final RequestBody track(final RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // An unknown length (-1) or an empty body makes total 0 or less, so no progress is
                // reported at all.
                final long total = contentLength();
                // The counting sink is placed between the wrapped body and the real sink so that
                // every byte written passes through write below.
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written;
                    long lastReport;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        long now = SystemClock.elapsedRealtime();
                        // lastReport starts at 0, so the first chunk normally reports at once. For
                        // example, with total 1,000,000 and 250,000 bytes written, the call
                        // reports 0.25, and the last chunk always reports 1.0 because written
                        // equals total.
                        if (total > 0 && (now - lastReport >= 300L || written == total)) {
                            lastReport = now;
                            // This still runs on the upload thread; onUploadProgress is the step
                            // that posts to the UI thread.
                            onUploadProgress((float) written / total);
                        }
                    }
                });
                body.writeTo(counting);
                // Without this flush, bytes left in the counting buffer would never reach the
                // request sink, and the final progress report would be skipped.
                counting.flush();
            }
        };
    }

    public final void onUploadFailed(Throwable error) {
        AppUtils.printStackTrace(error);
        ToastUtils.show("上传失败");
    }

    public final void onUploadResponse(String response) {
        // MediaMetadataRetriever.release() may declare a checked exception; rethrow anything unchanged
        try {
            LogUtil.log("OkGO上传视频 result = " + response);
            String body = response;
            boolean isJson = false;
            // A null, empty or non-bracketed response skips Gson and shows the generic failure
            // toast.
            if (!TextUtils.isEmpty(body)) {
                String trimmed = body.trim();
                isJson = (trimmed.startsWith("{") && trimmed.endsWith("}")) || (trimmed.startsWith("[") && trimmed.endsWith("]"));
            }
            String str;
            if (isJson) {
                VideoResultBean videoResultBean = new Gson().fromJson(response, VideoResultBean.class);
                // Only code 200 counts as success. A success with null data returns without a
                // toast and without setting authVideoUrl.
                if (videoResultBean.getCode() == 200) {
                    this.activity.binding.rlUploadProgress.setVisibility(View.GONE);
                    String data = videoResultBean.getData();
                    if (data != null) {
                        this.activity.authVideoUrl = data;
                        String filePath = this.activity.videoPath;
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        try {
                            // If setDataSource rejects videoPath, the error is printed and no
                            // cover is uploaded. authVideoUrl is still set, but the submit check
                            // in ApplyEnter2ActionListener keeps failing until a cover URL exists.
                            mediaMetadataRetriever.setDataSource(filePath);
                            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime();
                            this.activity.binding.ivVideo.setImageBitmap(frameAtTime);
                            this.activity.binding.flVideoSuccess.setVisibility(View.VISIBLE);
                            this.activity.viewModel.uploadFile(BitmapUtils.saveToFile(frameAtTime), 2);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } finally {
                            // The retriever is released on every path, including after a caught
                            // exception.
                            mediaMetadataRetriever.release();
                        }
                    }
                    return;
                }
                // Any code other than 200 shows the server's message.
                str = videoResultBean.getMsg();
            } else {
                str = "上传失败";
            }
            ToastUtils.show(str);
        } catch (Throwable thrown) {
            // Any throwable is rethrown unchanged, without wrapping, so checked exceptions pass
            // through a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final void onUploadProgress(float progress) {
        LogUtil.log("上传的进度：" + progress);
        // The fraction is scaled and truncated to an integer percentage, so 0.257 becomes 25.
        this.activity.runOnUiThread(new ProgressUpdateTask(this, (int) (progress * 100.0f), 1));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
