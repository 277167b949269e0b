/*
 * Builds a single shared OkHttpClient with body-level logging, 60-second timeouts and a TLS socket
 * factory. The constructor takes trust from prepareTrustManager when certificate streams are
 * supplied and otherwise from defaultTrustManager, the platform's default store; with the empty
 * array used here the default store applies. Checked security exceptions during setup become
 * AssertionError.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateFactory;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientManager {
    // 使用静态内部类创建单例
    public static final class Holder {
        /**
         * The JVM initialises Holder on first access, so the instance is created lazily and only
         * once.
         */
        public static HttpClientManager instance = new HttpClientManager();
    }
    public OkHttpClient okHttpClient;
    public Handler mainHandler;
    public int retryCount;
    public long lastRequestTime;
    public int maxConcurrentRequests = 2;

    public HttpClientManager() {
        mainHandler = new Handler(Looper.getMainLooper());
        retryCount = 3;
        lastRequestTime = -1;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each log line goes to the java.util.logging logger named "OkGo" at INFO.
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor(message -> Logger.getLogger("OkGo").log(Level.INFO, message));
        Objects.requireNonNull(logger.getLevel(), "printLevel == null. Use Level.NONE instead.");
        // BODY logs headers and full request and response bodies.
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);

        builder.addInterceptor(logger);

        // 60 000 ms, used for read, write and connect.
        long timeout = 60 * 1000;
        TimeUnit unit = TimeUnit.MILLISECONDS;

        builder.readTimeout(timeout, unit);
        builder.writeTimeout(timeout, unit);
        builder.connectTimeout(timeout, unit);

        // An empty array makes prepareTrustManager return null, so the else branch below picks the
        // default trust manager.
        InputStream[] certificates = new InputStream[0];

        SSLSocketFactory sslSocketFactory;
        X509TrustManager mTrustManager = null;
        try {
            TrustManager[] managers = prepareTrustManager(certificates);
            if (managers != null) {
                // The first X509TrustManager found is used, since OkHttp takes a single one.
                for (TrustManager manager : managers) {
                    if (manager instanceof X509TrustManager) {
                        mTrustManager = (X509TrustManager) manager;
                        break;
                    }
                }
            } else {
                mTrustManager = defaultTrustManager();
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is presented; the null random
            // source leaves the default in place.
            sslContext.init(null, new TrustManager[]{mTrustManager}, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }

        // OkHttp is given the same trust manager that the socket factory was built with.
        builder.sslSocketFactory(sslSocketFactory, mTrustManager);

        okHttpClient = builder.build();
    }

    private static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * Trust managers that accept exactly the given certificates, or null when none are given.
     */
    private static TrustManager[] prepareTrustManager(InputStream... certificates) throws KeyStoreException, NoSuchAlgorithmException {
        if (certificates == null || certificates.length == 0) {
            return null;
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // load(null) creates an empty store that only the given certificates fill.
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            for (int i = 0; i < certificates.length; i++) {
                // Each certificate is stored under its index as alias, e.g. "0", "1".
                keyStore.setCertificateEntry(Integer.toString(i), certificateFactory.generateCertificate(certificates[i]));
            }
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException | java.io.IOException e) {
            // Parse and I/O failures are rethrown as KeyStoreException, which the constructor
            // turns into AssertionError.
            throw new KeyStoreException(e);
        }
    }
}
