/*
 * Shows a web page in an embedded WebAgent below a title bar. initView reads the title and url
 * extras and builds the agent into llWeb, with a default progress indicator in color317CFF. It
 * then loads the url with the header map kept for the url's origin in the loader's HeaderStore,
 * and shows the indicator when the url is non-empty. start puts both extras on the intent that
 * initView reads.
 */
package com.quick.business.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;

import com.kuailaizhanye.ad.R;
import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.databinding.ActivityWebViewBinding;

import preview.ClickDispatcher;

import holder.IndicatorHolder;

import http.HeaderStore;

import java.util.Map;

import web.Indicator;
import web.UrlLoader;
import web.WebAgent;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, BaseViewModel> {
    public String pageTitle;
    public String pageUrl;

    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();

        pageTitle = getIntent().getStringExtra("title");
        pageUrl = getIntent().getStringExtra("url");
        binding.title.tvTitle.setText(pageTitle);

        String url = pageUrl;
        WebAgent.Builder builder = new WebAgent.Builder(this);
        LinearLayout llWeb = binding.llWeb;
        // -1 is MATCH_PARENT for both width and height, so the web view fills llWeb.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        builder.webParent = llWeb;
        builder.layoutParams = params;
        int color = getColor(R.color.color317CFF);
        builder.useDefaultIndicator = true;
        builder.indicatorColor = color;
        WebAgent.PreparedAgent prepared = new WebAgent.PreparedAgent(new WebAgent(builder));
        // ready() runs once here, and runs a second time only if isReady is still false
        // afterwards.
        prepared.ready();
        if (!prepared.isReady) {
            prepared.ready();
        }
        WebAgent agent = prepared.agent;
        UrlLoader urlLoader = agent.urlLoader;
        HeaderStore headerStore = urlLoader.headers;

        // Headers are kept per scheme://authority origin of the url
        String origin;
        if (TextUtils.isEmpty(url)) {
            origin = url;
        } else {
            origin = "";
            Uri uri = null;
            // A throwing parse is caught and leaves uri null, so the blank origin stays in place.
            try {
                uri = Uri.parse(url);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (uri != null && !TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getAuthority())) {
                origin = uri.getScheme() + "://" + uri.getAuthority();
            }
        }

        Map<String, String> headers;
        // The first time an origin is seen, an empty ArrayMap is stored for it. Later loads for
        // the same origin reuse that map.
        if (headerStore.headersByOrigin.get(origin) == null) {
            headers = new ArrayMap<>();
            headerStore.headersByOrigin.put(origin, headers);
        } else {
            headers = headerStore.headersByOrigin.get(origin);
        }
        urlLoader.loadUrl(url, headers);

        // The indicator is shown only for a non-empty url. A null holder or null indicator in that
        // chain skips it.
        if (!TextUtils.isEmpty(url)) {
            IndicatorHolder indicatorHolder = agent.indicatorHolder;
            if (indicatorHolder != null) {
                Indicator indicator = indicatorHolder.indicator;
                if (indicator != null) {
                    indicator.show();
                }
            }
        }
    }

    /**
     * Puts title and url into the extras that initView reads. The title becomes the bar text, and
     * the url is what gets loaded.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public final void initListener() {
        binding.title.llBack.setOnClickListener(new ClickDispatcher(this, 26));

    }

}
