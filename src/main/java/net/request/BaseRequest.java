/*
 * Base for HTTP requests, generic in the result type T and in R, the concrete subclass that
 * addHeader returns for chaining. The constructor adds Accept-Language and User-Agent headers,
 * each computed once and cached in static RequestHeaders fields, and copies retry count and
 * connect timeout from the shared HttpClientManager. buildCall then turns params into a
 * url-encoded or multipart body, wraps it in a ProgressRequestBody that reports upload progress to
 * callback, lets the subclass adapt it into a Request, and makes an OkHttp Call on client or on
 * the shared client.
 */
package net.request;

import android.os.Build;
import android.text.TextUtils;

import net.model.Callback;

import app.network.HttpClientManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import net.model.RequestHeaders;
import net.model.RequestParams;

public abstract class BaseRequest<T, R extends BaseRequest> implements Serializable {
    public String url;
    public String baseUrl;
    public String cacheKey;
    public int retryCount;
    public int connectTimeout;
    /**
     * Holds urlParams (name to list of values) and fileParams (name to list of FilePart), which
     * generateRequestBody turns into the body.
     */
    public RequestParams params = new RequestParams();
    public RequestHeaders headers = new RequestHeaders();
    /**
     * Transient fields are skipped by Java serialization, so a deserialized request has no client,
     * Request or callbacks until they are set again.
     */
    public transient Object tag;
    public transient OkHttpClient client;
    public transient Request call;
    public transient Callback listener;
    public transient Callback callback;

    public BaseRequest(String url) {
        this.url = url;
        this.baseUrl = url;
        HttpClientManager clientManager = HttpClientManager.Holder.instance;
        // Accept-Language is built once from the default locale and cached
        String acceptLanguage;
        if (TextUtils.isEmpty(RequestHeaders.acceptLanguage)) {
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            String country = locale.getCountry();
            StringBuilder builder = new StringBuilder(language);
            // Locale en_US gives "en-US,en;q=0.8"; a locale without a country gives just the
            // language, e.g. "en".
            if (!TextUtils.isEmpty(country)) {
                builder.append('-');
                builder.append(country);
                builder.append(',');
                builder.append(language);
                builder.append(";q=0.8");
            }
            acceptLanguage = builder.toString();
            RequestHeaders.acceptLanguage = acceptLanguage;
        } else {
            acceptLanguage = RequestHeaders.acceptLanguage;
        }
        // addHeader drops only null, so an empty string is filtered here instead.
        if (!TextUtils.isEmpty(acceptLanguage)) {
            this.addHeader("Accept-Language", acceptLanguage);
        }

        String userAgent;
        // Once a user agent has been stored, every later request reuses it without the lookup
        // below.
        if (!TextUtils.isEmpty(RequestHeaders.userAgent)) {
            userAgent = RequestHeaders.userAgent;
        } else {
            String format = null;
            // Without an application context the lookup fails and a default user agent is built
            try {
                Integer resId = (Integer) Class.forName("com.android.internal.R$string")
                        .getDeclaredField("web_user_agent").get(null);
                // Whether or not the reflection above succeeds, requireNonNull on null always
                // throws NullPointerException, so control always reaches the catch block.
                Objects.requireNonNull(null, "please call OkGo.getInstance().init() first in application!");
                throw null;
            } catch (Exception e) {
                // TextUtils.isEmpty(null) is true, so format is always set to this string.
                if (TextUtils.isEmpty(null)) {
                    format = "okhttp-okgo/sampledev";
                }
                Locale locale = Locale.getDefault();
                StringBuffer buffer = new StringBuffer();
                String release = Build.VERSION.RELEASE;
                buffer.append(release.length() <= 0 ? "1.0" : release);
                buffer.append("; ");
                String language = locale.getLanguage();
                String region;
                if (language != null) {
                    buffer.append(language.toLowerCase(locale));
                    String country = locale.getCountry();
                    if (!TextUtils.isEmpty(country)) {
                        buffer.append("-");
                        region = country.toLowerCase(locale);
                        buffer.append(region);
                    }
                } else {
                    region = "en";
                    buffer.append(region);
                }
                if ("REL".equals(Build.VERSION.CODENAME)) {
                    String model = Build.MODEL;
                    if (model.length() > 0) {
                        buffer.append("; ");
                        buffer.append(model);
                    }
                }
                String buildId = Build.ID;
                if (buildId.length() > 0) {
                    buffer.append(" Build/");
                    buffer.append(buildId);
                }
                userAgent = String.format(format, buffer, "Mobile ");
                // Cached so the branch above serves every later request.
                RequestHeaders.userAgent = userAgent;
            }
        }
        if (!TextUtils.isEmpty(userAgent)) {
            this.addHeader("User-Agent", userAgent);
        }

        // Copied once: changing the shared manager's values later does not affect a request
        // already built.
        this.retryCount = clientManager.retryCount;
        this.connectTimeout = clientManager.okHttpClient.connectTimeoutMillis();
    }

    /**
     * Subclasses turn the given body into an OkHttp Request; buildCall passes the
     * progress-wrapping body and keeps the result in call.
     */
    public abstract Request adapt(RequestBody body);

    /**
     * A null value is ignored, leaving any header already stored under the key; the unchecked cast
     * to R lets calls chain on the subclass type.
     */
    public final R addHeader(String key, String value) {
        if (value != null) {
            this.headers.headerMap.put(key, value);
        }
        return (R) this;
    }

    /**
     * Each call builds a fresh body and Request and returns a new Call, which still has to be
     * executed or enqueued.
     */
    public final Call buildCall() {
        RequestBody requestBody = this.generateRequestBody();
        ProgressRequestBody progressRequestBody = new ProgressRequestBody<>(requestBody, this.callback);
        // With listener null, ProgressSink posts each refresh to the main handler as a
        // ProgressNotifier, which calls callback.uploadProgress.
        progressRequestBody.listener = null;
        this.call = this.adapt(progressRequestBody);

        // A client set on this request wins; otherwise the shared client is used, and a missing
        // one throws NullPointerException with the message below.
        if (this.client == null) {
            HttpClientManager clientManager = HttpClientManager.Holder.instance;
            Objects.requireNonNull(clientManager.okHttpClient, "please call OkGo.getInstance().setOkHttpClient() first in application!");
            this.client = clientManager.okHttpClient;
        }

        return this.client.newCall(this.call);
    }

    private RequestBody generateRequestBody() {
        RequestBody requestBody = null;
        // Every request reaching here must be a MultipartRequest, or this cast throws
        // ClassCastException.
        MultipartRequest request = (MultipartRequest) this;
        boolean multipart = request.multipart;
        // Multipart when there is any file param or the multipart flag is set; otherwise a
        // url-encoded form is sent. Each value in a name's list becomes its own field, e.g.
        // a=[1,2] gives a=1 and a=2.
        if (!this.params.fileParams.isEmpty() || multipart) {
            MultipartBody.Builder multipartBody = new MultipartBody.Builder();
            multipartBody.setType(MultipartBody.FORM);
            Iterator urlField;
            // Text fields are added before any file parts.
            if (!this.params.urlParams.isEmpty()) {
                Iterator entryIterator = this.params.urlParams.entrySet().iterator();

                while (entryIterator.hasNext()) {
                    Map.Entry<String, List<String>> entry = (Map.Entry) entryIterator.next();
                    urlField = entry.getValue().iterator();

                    while (urlField.hasNext()) {
                        String v = (String) urlField.next();
                        String key = entry.getKey();
                        multipartBody.addFormDataPart(key, v);
                    }
                }
            }

            // If multipart is forced and there are no params at all, the builder has no parts and
            // OkHttp's build throws IllegalStateException.
            if (this.params.fileParams.isEmpty()) {
                requestBody = multipartBody.build();
            } else {
                Iterator fileEntryIterator = this.params.fileParams.entrySet().iterator();

                while (fileEntryIterator.hasNext()) {
                    Map.Entry<String, List<RequestParams.FilePart>> entry = (Map.Entry) fileEntryIterator.next();
                    urlField = entry.getValue().iterator();

                    while (urlField.hasNext()) {
                        RequestParams.FilePart fileWrapper = (RequestParams.FilePart) urlField.next();

                        RequestBody fileBody;
                        // The file is read from disk only when the body is written, with the
                        // FilePart's content type.
                        fileBody = RequestBody.create(fileWrapper.contentType, fileWrapper.file);
                        String key = entry.getKey();
                        multipartBody.addFormDataPart(key, fileWrapper.fileName, fileBody);
                    }
                }
                requestBody = multipartBody.build();
            }
        } else {
            List<String> names = new ArrayList<>();
            List<String> values = new ArrayList<>();
            Iterator keyIterator = this.params.urlParams.keySet().iterator();

            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();

                for (Iterator it = this.params.urlParams.get(key).iterator(); it.hasNext(); ) {
                    String value = (String) it.next();
                    // A null name or value fails here, before the form body is built.
                    if (key == null) {
                        throw new NullPointerException("name == null");
                    }

                    if (value == null) {
                        throw new NullPointerException("value == null");
                    }

                    names.add(key);
                    values.add(value);
                }
            }
            requestBody = formBody(names, values);
        }

        return requestBody;
    }

    /** A url-encoded form of the names and values, pair by pair. */
    private static RequestBody formBody(List<String> names, List<String> values) {
        // names and values are parallel lists of equal length; empty lists give an empty form
        // body.
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < names.size(); i++) {
            builder.add(names.get(i), values.get(i));
        }
        return builder.build();
    }
}
