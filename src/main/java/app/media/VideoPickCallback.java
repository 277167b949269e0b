package app.media;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import certification.apply.ui.ApplyEnter2PermissionCallback;
import certification.apply.ui.VideoUploadCallback;

import com.quick.business.base.BaseApplication;
import com.quick.business.databinding.ActivityApplyEnter2Binding;
import com.quick.business.ui.certification.activity.ApplyEnter2Activity;

import app.util.LogUtil;
import toast.ToastUtils;

import app.camera.m_2;

import app.async.k_2;

import mb.u;

import n6.a_2;

import q6.g;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class VideoPickCallback implements g<a_2> {

    public final VideoPickHelper host;

    public VideoPickCallback(VideoPickHelper host) {
        this.host = host;
    }

    @Override
    public void a() {
        Objects.requireNonNull(host.callback);
    }

    @Override
    public void b(List<a_2> list) {
        a_2 media = list.get(0);
        ApplyEnter2PermissionCallback callback = (ApplyEnter2PermissionCallback) host.callback;
        String videoPath = media.b;
        long duration = media.l;
        callback.activity.videoDuration = x6.c.a(duration);
        ApplyEnter2Activity activity = callback.activity;
        ((ActivityApplyEnter2Binding) activity.binding).tvDuration.setText(activity.videoDuration);
        LogUtil.log("video path : " + videoPath);
        if (Build.VERSION.SDK_INT >= 29) {
            // Android 10 及以上需要从 uri 解析出文件路径
            ApplyEnter2Activity current = callback.activity;
            Uri uri = Uri.parse(videoPath);
            String path;
            if (current != null && uri != null) {
                if (DocumentsContract.isDocumentUri(current, uri)) {
                    String documentId = DocumentsContract.getDocumentId(uri);
                    if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                        String[] split = documentId.split(":");
                        if (split.length >= 2 && "primary".equalsIgnoreCase(split[0])) {
                            path = Environment.getExternalStorageDirectory() + "/" + split[1];
                        } else {
                            path = "";
                        }
                    } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                        Uri contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                        path = v8.d_2.b(current, contentUri, null, null);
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
                            path = v8.d_2.b(current, contentUri, "_id=?", new String[]{split[1]});
                        } else {
                            path = "";
                        }
                    } else {
                        path = "";
                    }
                } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                    path = uri.getPath();
                } else {
                    path = v8.d_2.b(current, uri, null, null);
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
        if (file.length() > 524288000L) {
            ToastUtils.show("\u8bf7\u4e0a\u4f20\u5c0f\u4e8e500M\u7684\u89c6\u9891\u6587\u4ef6");
        } else {
            ApplyEnter2Activity uploadActivity = callback.activity;
            String url = uploadActivity.uploadUrl;
            t7.a_2 uploadRequest = new t7.a_2<>(url);
            uploadRequest.h = uploadActivity;
            uploadRequest.q = true;
            s7.b_2 params = uploadRequest.l;
            Objects.requireNonNull(params);
            String name = file.getName();
            String contentType = URLConnection.getFileNameMap().getContentTypeFor(name.replace("#", ""));
            u mediaType = contentType == null ? s7.b_2.c : u.c(contentType);
            List<s7.b_2.a_2> files = params.b.get("file");
            if (files == null) {
                files = new ArrayList<>();
                params.b.put("file", files);
            }
            files.add(new s7.b_2.a_2(file, name, mediaType));
            uploadRequest.c("Authorization",
                    BaseApplication.instance.getSharedPreferences("quick_business", 0).getString("Authorization", ""));
            VideoUploadCallback uploadCallback = new VideoUploadCallback(uploadActivity);
            uploadRequest.o = uploadCallback;
            // 按缓存模式选择请求策略
            int modeIndex = m_2.f(uploadRequest.j_3);
            l7.a_2 policy;
            if (modeIndex == 0) {
                policy = new l7.c<>(uploadRequest);
            } else if (modeIndex == 1) {
                policy = new l7.g<>(uploadRequest);
            } else if (modeIndex == 2) {
                policy = new k_2<>(uploadRequest);
            } else if (modeIndex == 3) {
                policy = new l7.i_2<>(uploadRequest);
            } else if (modeIndex == 4) {
                policy = new l7.e_2<>(uploadRequest);
            } else {
                policy = null;
            }
            Objects.requireNonNull(policy, "policy == null");
            u7.d_2 baseRequest = policy.a;
            if (baseRequest.k == null) {
                String cacheKey = v7.a_2.a(baseRequest.b, baseRequest.l.a);
                Objects.requireNonNull(cacheKey, "cacheKey == null");
                baseRequest.k = cacheKey;
            }
            u7.d_2 policyRequest = policy.a;
            if (policyRequest.j_3 == 0) {
                policyRequest.j_3 = 2;
            }
            if (policyRequest.j_3 != 2) {
                int configValue = o7.a_2.a;
                throw null;
            }
            policy.a(uploadCallback);
        }
    }
}
