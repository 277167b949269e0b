/*
 * Takes the picker's result for a video, shows its formatted duration, and resolves a file path,
 * converting the document or content URI on Android 10 and above. Files over 500 MiB are refused
 * with a toast; otherwise the file is posted as multipart form data with OkHttp. host.callback
 * must be an ApplyEnter2PermissionCallback, whose activity supplies the binding, uploadUrl and the
 * videoDuration and videoPath fields written here. VideoUploadCallback both tracks the request
 * body and receives the call's result.
 */
package app.media;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import certification.apply.ui.ApplyEnter2PermissionCallback;
import certification.apply.ui.VideoUploadCallback;

import com.quick.business.base.BaseApplication;
import com.quick.business.ui.certification.activity.ApplyEnter2Activity;

import app.util.LogUtil;
import toast.ToastUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class VideoPickCallback implements OnResultCallbackListener<LocalMedia> {

    /**
     * host.callback is read at each callback; onResult casts it and throws ClassCastException if
     * it has another type.
     */
    public final VideoPickHelper host;

    public VideoPickCallback(VideoPickHelper host) {
        this.host = host;
    }

    @Override
    public void onCancel() {
        // Throws NullPointerException when host.callback is null; otherwise cancelling does
        // nothing.
        Objects.requireNonNull(host.callback);
    }

    @Override
    public void onResult(List<LocalMedia> list) {
        // Only the first selected item is used. An empty list throws IndexOutOfBoundsException.
        LocalMedia media = list.get(0);
        ApplyEnter2PermissionCallback callback = (ApplyEnter2PermissionCallback) host.callback;
        String videoPath = media.getPath();
        long duration = media.getDuration();
        callback.activity.videoDuration = DateUtils.formatDurationTime(duration);
        ApplyEnter2Activity activity = callback.activity;
        activity.binding.tvDuration.setText(activity.videoDuration);
        LogUtil.log("video path : " + videoPath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上需要从 uri 解析出文件路径
            ApplyEnter2Activity current = callback.activity;
            // On Android 10 and above, the picker's path is parsed as a URI string.
            Uri uri = Uri.parse(videoPath);
            String path;
            if (current != null && uri != null) {
                if (DocumentsContract.isDocumentUri(current, uri)) {
                    String documentId = DocumentsContract.getDocumentId(uri);
                    if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                        String[] split = documentId.split(":");
                        if (split.length >= 2 && "primary".equalsIgnoreCase(split[0])) {
                            // For example, document id "primary:Movies/a.mp4" maps to the external
                            // storage directory + "/Movies/a.mp4". Any other volume gives "".
                            path = Environment.getExternalStorageDirectory() + "/" + split[1];
                        } else {
                            path = "";
                        }
                    } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                        Uri contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                        path = PictureFileUtils.getDataColumn(current, contentUri, null, null);
                    } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                        String[] split = documentId.split(":");
                        if (split.length >= 2) {
                            String type = split[0];
                            Uri contentUri;
                            if ("image".equals(type)) {
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            } else if ("video".equals(type)) {
                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            } else if ("audio".equals(type)) {
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            } else {
                                contentUri = null;
                            }
                            // For example, "video:123" queries the video content URI for _id =
                            // 123. An unrecognized type passes a null content URI.
                            path = PictureFileUtils.getDataColumn(current, contentUri, "_id=?", new String[]{split[1]});
                        } else {
                            path = "";
                        }
                    } else {
                        path = "";
                    }
                } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                    path = uri.getPath();
                } else {
                    path = PictureFileUtils.getDataColumn(current, uri, null, null);
                }
            } else {
                path = "";
            }
            current.videoPath = path;
            LogUtil.log("pathFromContentUri : " + callback.activity.videoPath);
        } else {
            callback.activity.videoPath = videoPath;
        }
        File file = new File(callback.activity.videoPath);
        // The limit is 524288000 = 500 × 1024 × 1024 bytes. Above it, only a toast is shown and
        // nothing is uploaded.
        if (file.length() > 524288000L) {
            ToastUtils.show("\u8bf7\u4e0a\u4f20\u5c0f\u4e8e500M\u7684\u89c6\u9891\u6587\u4ef6");
        } else {
            ApplyEnter2Activity uploadActivity = callback.activity;
            String url = uploadActivity.uploadUrl;
            String name = file.getName();
            // The content type is guessed from the file name with '#' removed. An unknown type
            // falls back to application/octet-stream.
            String contentType = URLConnection.getFileNameMap().getContentTypeFor(name.replace("#", ""));
            MediaType mediaType = MediaType.parse(contentType == null ? "application/octet-stream" : contentType);
            VideoUploadCallback uploadCallback = new VideoUploadCallback(uploadActivity);
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", name, uploadCallback.track(RequestBody.create(mediaType, file))).build();
            // The request is tagged with the activity so the call can be identified by it. The
            // Authorization header comes from shared preferences, and is "" if none is stored.
            Request request = new Request.Builder().url(url).tag(uploadActivity).post(body).header("Authorization",
                    BaseApplication.instance.getSharedPreferences("quick_business", Context.MODE_PRIVATE).getString("Authorization", "")).build();
            // Each upload uses a new client. enqueue runs the call asynchronously and delivers the
            // outcome to uploadCallback.
            new OkHttpClient().newCall(request).enqueue(uploadCallback);
        }
    }
}
