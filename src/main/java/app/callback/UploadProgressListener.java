/*
 * The callback carries no count, so a listener only learns that more of the body has gone out.
 */
package app.callback;

/**
 * 上传进度监听：每写出一段请求体回调一次
 */
public interface UploadProgressListener {

    void onProgress();
}
