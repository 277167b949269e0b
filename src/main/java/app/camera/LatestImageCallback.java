/*
 * Future callback for LatestImageAnalyzer: failure closes the WeakAnalyzerProxy, whose close
 * listener lets the analyzer move on to its waiting image; success does nothing.
 */
package app.camera;

import futures.ResultCallback;

public final class LatestImageCallback implements ResultCallback {
    public final LatestImageAnalyzer.WeakAnalyzerProxy proxy;

    public LatestImageCallback(LatestImageAnalyzer.WeakAnalyzerProxy weakAnalyzerProxy) {
        this.proxy = weakAnalyzerProxy;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        this.proxy.close();
    }
}
