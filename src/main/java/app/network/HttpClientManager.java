package app.network;

import android.os.Handler;
import android.os.Looper;

import app.camera.TextJoiner;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import mb.w_2;

/**
 * Holds the single shared client manager. The holder class is initialised by the class loader on
 * first use of instance, so the manager is built lazily and without explicit locking.
 */
public final class HttpClientManager {
    // 使用静态内部类创建单例
    public static final class SingletonHolder {
        public static HttpClientManager instance = new HttpClientManager();
    }
    public w_2 okHttpClient;
    public Handler mainHandler;
    public int retryCount;
    public long lastRequestTime;
    public int maxConcurrentRequests = 2;

    public HttpClientManager() {
        // Bound to the main looper, so anything posted through it runs on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        retryCount = 3;
        lastRequestTime = -1;

        w_2.b_2 builder = new w_2.b_2();
        r7.a_2 logger = new r7.a_2();
        TextJoiner.requireNonNull(logger.a, "printLevel == null. Use Level.NONE instead.");
        logger.a = 4;
        logger.b = Level.INFO;

        builder.a(logger);

        // 60 * 1000 = 60000 milliseconds, which is one minute. It is passed as a raw number.
        long timeout = 60 * 1000;
        TimeUnit unit = TimeUnit.MILLISECONDS;

        builder.c(timeout);
        builder.e(timeout);
        builder.b();

        InputStream[] certificates = new InputStream[0];

        // The same trust manager goes to both the SSL context and the builder, so the socket
        // factory and the manager it is paired with always agree.
        SSLSocketFactory sslSocketFactory;
        X509TrustManager mTrustManager = null;
        try {
            TrustManager[] managers = q7.a_2.a(certificates);
            if (managers != null) {
                for (TrustManager manager : managers) {
                    if (manager instanceof X509TrustManager) {
                        mTrustManager = (X509TrustManager) manager;
                        break;
                    }
                }
            } else {
                // With no managers returned, the platform trust store is used.
                mTrustManager = defaultTrustManager();
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{mTrustManager}, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            // Checked setup failures become an AssertionError. The constructor either yields a
            // fully configured client or fails at once.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }

        builder.d(sslSocketFactory, mTrustManager);

        okHttpClient = new w_2(builder);
    }

    /**
     * A null KeyStore makes the factory load the platform's default trusted certificates. This
     * throws IllegalStateException when the factory offers no X509 manager.
     */
    private static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }
}
