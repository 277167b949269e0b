package app.callback;

/**
 * 进度监听接口
 */
public interface ProgressListener {

    /**
     * 加载进度回调
     * @param progress 当前进度
     */
    void onProgress(int progress);
}
