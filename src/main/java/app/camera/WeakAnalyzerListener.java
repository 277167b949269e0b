/*
 * Close listener for a WeakAnalyzerProxy: when the proxy closes, it posts TaskRunnable type 0 to
 * the analyzer's executor so the analyzer can take its waiting image, unless the analyzer has
 * already been garbage collected.
 */
package app.camera;

public final class WeakAnalyzerListener implements ForwardingImageProxy.OnCloseListener {
    public final LatestImageAnalyzer.WeakAnalyzerProxy proxy;

    public WeakAnalyzerListener(LatestImageAnalyzer.WeakAnalyzerProxy weakAnalyzerProxy) {
        this.proxy = weakAnalyzerProxy;
    }

    @Override
    public final void onImageClosed(ImageProxy image) {
        LatestImageAnalyzer latestImageAnalyzer = this.proxy.analyzerRef.get();
        if (latestImageAnalyzer != null) {
            latestImageAnalyzer.executor.execute(new TaskRunnable(latestImageAnalyzer, 0));
        }
    }
}
