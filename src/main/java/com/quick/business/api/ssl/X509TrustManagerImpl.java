/*
 * At construction, asks the platform's default TrustManagerFactory, loaded with the default key
 * store, for its first X509 trust manager and keeps it. The three trust methods forward to that
 * manager without change, so they accept, reject or throw CertificateException exactly as the
 * platform manager does.
 */
package com.quick.business.api.ssl;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts what the platform trusts: every check goes to the system's default trust manager.
 */
public class X509TrustManagerImpl implements X509TrustManager {

    private final X509TrustManager delegate;

    public X509TrustManagerImpl() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The cast selects init(KeyStore) over the other one-argument overload, and a null key
            // store makes the factory use the system default store.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            // Takes the first X509TrustManager in the array and ignores any that follow.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
            if (found == null) {
                // Thrown inside the try but not matched by the multi-catch, so it leaves the
                // constructor unwrapped.
                throw new IllegalStateException("No X509TrustManager on this platform");
            }
            delegate = found;
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
