/*
 * Builds a TLS socket factory whose trust decisions come from the single X509TrustManager passed
 * in. applyTrustManager installs that factory, together with the same manager, on an OkHttp client
 * builder. Failures while building the context are printed and turned into a null factory. In that
 * case applyTrustManager returns the builder with its existing TLS settings.
 */
package com.bralevex.library.http.ssl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * ssl拓展
 */
public final class SslHelper {
    public static final SslHelperCompanion companion = new SslHelperCompanion(null);

    public static final class SslHelperCompanion {
        public final OkHttpClient.Builder applyTrustManager(OkHttpClient.Builder builder, X509TrustManager x509TrustManager) {
            Intrinsics.checkParameterIsNotNull(builder, "builder");
            Intrinsics.checkParameterIsNotNull(x509TrustManager, "x509TrustManager");
            SSLSocketFactory factory = createSocketFactory(x509TrustManager);
            if (factory != null) {
                // The factory and the manager installed here come from the same argument, so
                // OkHttp receives a consistent pair.
                builder.sslSocketFactory(factory, x509TrustManager);
            }
            return builder;
        }

        public final SSLSocketFactory createSocketFactory(X509TrustManager x509TrustManager) {
            SSLSocketFactory factory = null;

            try {
                //构造ssl上下文
                SSLContext sc = SSLContext.getInstance("TLS");
                //初始化上下文
                sc.init(null, new TrustManager[]{x509TrustManager}, new SecureRandom());
                Intrinsics.checkExpressionValueIsNotNull(sc, "sc");
                //获取工厂
                factory = sc.getSocketFactory();
            } catch (Exception e) {
                // Any exception here, such as an unavailable TLS algorithm or a failed init, is
                // only printed and never rethrown.
                e.printStackTrace();
            }

            // Null when context creation failed; callers must check for it before use.
            return factory;
        }

        public SslHelperCompanion() {
        }

        public SslHelperCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
