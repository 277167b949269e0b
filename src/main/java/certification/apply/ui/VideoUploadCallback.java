package certification.apply.ui;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;

import com.quick.business.databinding.ActivityApplyEnter2Binding;
import com.quick.business.ui.certification.activity.ApplyEnter2Activity;
import com.quick.business.ui.certification.bean.VideoResultBean;

import app.camera.AppUtils;
import app.util.LogUtil;
import task.ProgressUpdateTask;
import toast.ToastUtils;
import util.BitmapUtils;

/**
 * Handles the video upload: e on failure, k on response, l on progress.
 */
public final class VideoUploadCallback extends m7.a_2 {
    private final ApplyEnter2Activity activity;

    public VideoUploadCallback(ApplyEnter2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void e(s7.d_2<String> response) {
        AppUtils.printStackTrace(response.b);
        ToastUtils.show("上传失败");
    }

    @Override
    public final void k(s7.d_2<String> response) {
        // MediaMetadataRetriever.release() may declare a checked exception; rethrow anything unchanged
        try {
            LogUtil.d("OkGO上传视频 result = " + response.a);
            String body = response.a;
            // The body counts as JSON only when its trimmed text is wrapped in {} or []. Anything
            // else, including an empty body, shows the generic failure toast.
            boolean isJson = false;
            if (!TextUtils.isEmpty(body)) {
                String trimmed = body.trim();
                isJson = (trimmed.startsWith("{") && trimmed.endsWith("}")) || (trimmed.startsWith("[") && trimmed.endsWith("]"));
            }
            String str;
            if (isJson) {
                VideoResultBean videoResultBean = new h5.i_2().b(response.a, VideoResultBean.class);
                // A code other than 200 shows the server's msg instead.
                if (videoResultBean.getCode() == 200) {
                    ((ActivityApplyEnter2Binding) this.activity.binding).rlUploadProgress.setVisibility(View.GONE);
                    String data = videoResultBean.getData();
                    // Null data hides the progress bar but sets no video URL.
                    if (data != null) {
                        this.activity.authVideoUrl = data;
                        String filePath = this.activity.videoPath;
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        try {
                            // The thumbnail is taken from the local file, not the uploaded URL. A
                            // bad path throws IllegalArgumentException, which is only logged.
                            mediaMetadataRetriever.setDataSource(filePath);
                            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime();
                            ((ActivityApplyEnter2Binding) this.activity.binding).ivVideo.setImageBitmap(frameAtTime);
                            ((ActivityApplyEnter2Binding) this.activity.binding).flVideoSuccess.setVisibility(View.VISIBLE);
                            // Uploads this frame as the cover. Until its URL arrives, the submit
                            // stays blocked on the empty videoCoverUrl.
                            this.activity.viewModel.uploadFile(BitmapUtils.saveToFile(frameAtTime), 2);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } finally {
                            // The retriever is released even when frame extraction fails.
                            mediaMetadataRetriever.release();
                        }
                    }
                    return;
                }
                str = videoResultBean.getMsg();
            } else {
                str = "上传失败";
            }
            ToastUtils.show(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void l(s7.c progress) {
        LogUtil.d("上传的进度：" + progress.a);
        // The progress fraction is scaled to a percent and truncated, so 0.375 becomes 37. The
        // view update is posted to the main thread.
        this.activity.runOnUiThread(new ProgressUpdateTask(this, (int) (progress.a * 100.0f), 1));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
