/*
 * Wraps each outgoing request body in a ProgressRequestBody that carries the listener given at
 * construction, keeping the request method, so writing the body reports progress; requests without
 * a body pass through unchanged.
 */
package com.quick.business.api;

import java.io.IOException;

import app.callback.UploadProgressListener;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>文件描述：上传文件时，请求体拦截器</p>
 */
public class UpLoadProgressInterceptor implements Interceptor {
    private UploadProgressListener mUploadListener;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // ProgressRequestBody delegates every call to a wrapped body, so requests with no body
        // skip the wrapping.
        if (request.body() == null) {//GET 方式
            return chain.proceed(request);
        }
        request = request.newBuilder()
                .method(request.method(), new ProgressRequestBody(request.body(), mUploadListener))
                .build();
        return chain.proceed(request);
    }

    public UpLoadProgressInterceptor(UploadProgressListener mUploadListener) {
        this.mUploadListener = mUploadListener;
    }
}
