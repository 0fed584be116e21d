/*
 * Builds a Retrofit-backed client. Builder collects timeouts, proxy use, interceptors, time
 * calibration and logging. build assembles an OkHttpClient from them and wraps it in Retrofit with
 * the shared Moshi converter and the RxJava2 call adapter. create then turns a service interface
 * into a working implementation.
 */
package com.bralevex.library.http.base;

import android.content.Context;

import com.bralevex.library.http.log.HttpLogger;
import com.bralevex.library.http.log.TimeSyncInterceptor;
import com.bralevex.library.http.logging.HttpLoggingInterceptor;
import com.bralevex.library.http.logging.LogLevel;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.json.MoshiHolder;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * desc   : 网络请求客户端，由 Builder 配置后创建接口实例
 */
public final class VenusHttpClient {

    public final Context context;
    public final Retrofit retrofit;

    private VenusHttpClient(Context context, Retrofit retrofit) {
        this.context = context;
        this.retrofit = retrofit;
    }

    /**
     * Retrofit makes a dynamic proxy for the interface, and each call goes through the
     * OkHttpClient built for this instance.
     */
    public final <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class Builder {
        private final Context context;
        private final String baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private boolean timeCalibration;
        /**
         * Defaults: system proxy allowed, 15-second timeouts, no time calibration and no logging.
         */
        private boolean proxyable = true;
        private boolean showLog;
        private long connectTimeout = 15;
        private long readTimeout = 15;
        private long writeTimeout = 15;

        public Builder(Context context, String baseUrl) {
            this.context = context;
            // Retrofit rejects a base URL whose path does not end in a slash when build runs.
            this.baseUrl = baseUrl;
        }

        /**
         * Interceptors run in the order they are added.
         */
        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        /**
         * Calibrates VenusTimeManager from the Date header of the replies.
         */
        public Builder timeCalibrationEnable(boolean enable) {
            this.timeCalibration = enable;
            return this;
        }

        /**
         * false bypasses any system proxy.
         */
        public Builder proxyable(boolean proxyable) {
            this.proxyable = proxyable;
            return this;
        }

        public Builder showLog(boolean showLog) {
            this.showLog = showLog;
            return this;
        }

        /**
         * Connect, read and write timeouts, in seconds.
         */
        public Builder setHttpTimeout(long connect, long read, long write) {
            // OkHttp treats 0 as no timeout and rejects negative values when build runs.
            this.connectTimeout = connect;
            this.readTimeout = read;
            this.writeTimeout = write;
            return this;
        }

        public VenusHttpClient build() {
            // Each build makes a new OkHttpClient with its own connection pool and dispatcher, so
            // clients from separate builds share no connections.
            OkHttpClient.Builder okHttp = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS);
            if (!proxyable) {
                okHttp.proxy(Proxy.NO_PROXY);
            }
            // Application interceptors run in list order on the way out: caller interceptors come
            // first, then TimeSyncInterceptor, then logging. The logger therefore records the
            // request as the others changed it, and the response before they see it.
            for (Interceptor interceptor : interceptors) {
                okHttp.addInterceptor(interceptor);
            }
            if (timeCalibration) {
                okHttp.addInterceptor(new TimeSyncInterceptor());
            }
            if (showLog) {
                HttpLoggingInterceptor.Builder logBuilder = new HttpLoggingInterceptor.Builder();
                // BODY has LogPrinter log the first line, the headers and the body of each request
                // and reply.
                logBuilder.level = LogLevel.BODY;
                logBuilder.logger = HttpLogger.companion.getDefaultLogger();
                okHttp.addInterceptor(logBuilder.build());
            }
            // getMoshi gives the single shared Moshi, so every client parses with the same
            // BigDecimal and Kotlin adapters.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttp.build())
                    .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.instance.getMoshi()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            return new VenusHttpClient(context, retrofit);
        }
    }
}
