/*
 * Builds a JavaScript-enabled WebView inside a FrameLayout, from the options on a Builder,
 * optionally with a 3 dp horizontal progress bar over its top edge. The WebChromeClient passes
 * each progress change to the Indicator through indicatorHolder, and pages are loaded through
 * UrlLoader. PreparedAgent then adds the container, not the bare WebView, to the builder's parent,
 * once.
 */
package web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import holder.IndicatorHolder;

/**
 * A plain WebView with a thin progress bar on top, set up from a Builder and attached to the
 * builder's parent by PreparedAgent.ready(). Pages open inside the view.
 */
public final class WebAgent {
    public final Builder builder;
    public final WebView webView;
    /**
     * Holds the WebView and, when there is one, the progress bar; this is the view that
     * PreparedAgent attaches.
     */
    public final FrameLayout container;
    public final UrlLoader urlLoader;
    /**
     * Null when the builder asked for no indicator.
     */
    public final IndicatorHolder indicatorHolder;

    @SuppressLint("SetJavaScriptEnabled")
    public WebAgent(Builder builder) {
        this.builder = builder;
        Activity activity = builder.activity;
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets pages use localStorage and sessionStorage, which a WebView has off by
        // default.
        settings.setDomStorageEnabled(true);
        container = new FrameLayout(activity);
        // Added first, so the progress bar added after it is drawn above it.
        container.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.useDefaultIndicator) {
            ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            progressBar.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            // Starts hidden; the first progress below 100 that onProgressChanged reports makes it
            // visible.
            progressBar.setVisibility(ProgressBar.GONE);
            // 3 dp in pixels, truncated: a density of 2.75 gives 8.25, so the bar is 8 px tall.
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            container.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            indicatorHolder = new IndicatorHolder(new Indicator(progressBar));
        } else {
            indicatorHolder = null;
        }
        // With a WebViewClient set, followed links stay inside this view instead of going to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (indicatorHolder != null) {
                    indicatorHolder.indicator.setProgress(newProgress);
                }
            }
        });
        // urlLoader wraps the same WebView, so its loads report progress through the client above.
        urlLoader = new UrlLoader(webView);
    }

    public static final class Builder {
        public final Activity activity;
        /**
         * When null, PreparedAgent.ready() does nothing and isReady stays false.
         */
        public ViewGroup webParent;
        /**
         * When null, ready() uses MATCH_PARENT in both directions.
         */
        public ViewGroup.LayoutParams layoutParams;
        public boolean useDefaultIndicator;
        /**
         * Used only when useDefaultIndicator is true, as the progress tint.
         */
        public int indicatorColor;

        public Builder(Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * Puts the agent's views into the builder's parent; isReady tells whether that was done.
     */
    public static final class PreparedAgent {
        public final WebAgent agent;
        public boolean isReady;

        public PreparedAgent(WebAgent agent) {
            this.agent = agent;
        }

        public final void ready() {
            // isReady stops a second addView of a container that already has a parent, which
            // Android rejects with IllegalStateException.
            if (isReady || agent.builder.webParent == null) {
                return;
            }
            ViewGroup.LayoutParams params = agent.builder.layoutParams != null ? agent.builder.layoutParams : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            agent.builder.webParent.addView(agent.container, params);
            isReady = true;
        }
    }
}
