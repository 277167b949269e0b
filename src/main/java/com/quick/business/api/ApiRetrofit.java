/*
 * Builds the app's HTTP stack. The constructor makes one OkHttpClient with a header interceptor, a
 * logging interceptor, a custom SSL socket factory and two-minute timeouts. It wraps that client
 * in Retrofit with RxJava2 and scalar/Gson converters, and creates the ApiService proxy that
 * getApiService returns. getInstance lazily holds one shared instance. getRetrofit builds a
 * separate client for uploads that reports progress. Both clients share mHeaderInterceptor.
 */
package com.quick.business.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.callback.UploadProgressListener;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quick.business.api.ssl.SSLSocketFactoryImpl;
import com.quick.business.api.ssl.X509TrustManagerImpl;
import com.quick.business.base.BaseApplication;
import com.quick.business.constant.AppConstant;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * <p>文件描述：Retrofit框架生产基地{@link Retrofit}</p>
 */
public class ApiRetrofit {
    private ApiService mApiService;
    private final Retrofit mRetrofit;
    private static volatile ApiRetrofit mApiRetrofit;
    /**
     * Holds the most recently built client: the constructor sets it and each getRetrofit call
     * overwrites it, while mRetrofit keeps the client it was built with.
     */
    private OkHttpClient mClient;

    public ApiRetrofit() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // 日志显示级别
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // One trust manager instance goes both to the socket factory and to the builder, so OkHttp
        // gets the manager the factory uses.
        X509TrustManagerImpl trustManager = new X509TrustManagerImpl();
        SSLSocketFactoryImpl socketFactory = new SSLSocketFactoryImpl(trustManager);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(mHeaderInterceptor) //添加头部拦截器
                .addInterceptor(loggingInterceptor)  //添加日志拦截器
                .sslSocketFactory(socketFactory, trustManager)//添加Https信任
                .hostnameVerifier((host, session) ->
                        HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session));//处理https协议验证结果

        // 2 * 60 * 1000L = 120000 ms, so connect, read and write may each stall for up to two
        // minutes before the call fails.
        builder.connectTimeout(2 * 60 * 1000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(2 * 60 * 1000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(2 * 60 * 1000L, TimeUnit.MILLISECONDS);

        mClient = builder.build();

        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();
        // Scalars is registered before Gson, so String and primitive bodies are handled as plain
        // text and other types, such as BaseResponse, fall through to Gson.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(AppConstant.host("https://gateway.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//添加RxJava支持
                .addConverterFactory(ScalarsConverterFactory.create())//支持返回字符串
                .addConverterFactory(GsonConverterFactory.create())
                .client(mClient)
                .build();

        mApiService = mRetrofit.create(ApiService.class);
    }

    /**
     * 请求头拦截器
     */
    public Interceptor mHeaderInterceptor = chain -> {
        Request originalRequest = chain.request();

        Request.Builder newBuilder = originalRequest.newBuilder();
        newBuilder.addHeader("Content-Type", "application/json; charset=UTF-8");//添加固定的header

        // Starts empty, so the header is still added, with an empty value, when the package lookup
        // fails.
        String version = "";
        PackageManager packageManager = BaseApplication.appContext.getPackageManager();
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(BaseApplication.appContext.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        newBuilder.addHeader("version_code", version);
        // Read on every request, so a token saved after login applies to the next call without
        // rebuilding the client; with none stored, an empty Authorization header is sent.
        String token = BaseApplication.instance.getSharedPreferences("quick_business", Context.MODE_PRIVATE).getString("Authorization", "");
        newBuilder.addHeader("Authorization", token);

        Request newRequest = newBuilder.build();
        return chain.proceed(newRequest);
    };

    /**
     * Each call builds a fresh client with only the header and upload-progress interceptors and
     * the same timeouts, so progress goes to the listener passed here; the result is not cached.
     */
    public Retrofit getRetrofit(UploadProgressListener uploadListener) {
        UpLoadProgressInterceptor upLoadInterceptor = new UpLoadProgressInterceptor(uploadListener);

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(mHeaderInterceptor) //添加头部拦截器
                .addInterceptor(upLoadInterceptor);  //上传进度拦截器

        builder.connectTimeout(2 * 60 * 1000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(2 * 60 * 1000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(2 * 60 * 1000L, TimeUnit.MILLISECONDS);

        mClient = builder.build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConstant.host("https://gateway.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//添加RxJava支持
                .addConverterFactory(ScalarsConverterFactory.create())//支持返回字符串
                .addConverterFactory(GsonConverterFactory.create())
                .client(mClient)
                .build();

        return retrofit;
    }

    public static ApiRetrofit getInstance() {
        if (mApiRetrofit == null) {
            // The second null check inside the lock keeps two threads that both saw null from each
            // constructing an instance; volatile makes the finished instance visible to other
            // threads.
            synchronized (Object.class) {
                if (mApiRetrofit == null) {
                    mApiRetrofit = new ApiRetrofit();
                }
            }
        }
        return mApiRetrofit;
    }

    public ApiService getApiService() {
        return mApiService;
    }
}
