/*
 * Passes a URL and the caller's extra headers straight to the WebView's loadUrl; the HeaderStore
 * field is created with the loader and kept alongside the view.
 */
package web;

import android.webkit.WebView;

import java.util.Map;

import http.HeaderStore;

/**
 * Loads pages into the agent's WebView with the extra request headers kept per origin in headers.
 */
public final class UrlLoader {
    public final WebView webView;
    public final HeaderStore headers = new HeaderStore();

    public UrlLoader(WebView webView) {
        this.webView = webView;
    }

    /**
     * A null url loads nothing.
     */
    public final void loadUrl(String url, Map<String, String> extraHeaders) {
        if (url == null) {
            return;
        }
        webView.loadUrl(url, extraHeaders);
    }
}
