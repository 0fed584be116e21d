/*
 * Interceptor that, unless the builder's level is NONE, prints each request before sending it and
 * each response with its round-trip time through LogPrinter. Failed calls are reported before
 * their exception is rethrown. All settings live in the Builder, which holds the level, tags and
 * logger. The interceptor keeps a reference to that builder, so later changes to its public fields
 * affect logging.
 */
package com.bralevex.library.http.logging;

import com.bralevex.library.http.log.HttpLogger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

/**
 * desc   : HTTP 请求日志拦截器，可以用于调试接口数据
 */
public final class HttpLoggingInterceptor implements Interceptor {

    public final Builder builder;

    public HttpLoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    public HttpLoggingInterceptor(Builder builder, DefaultConstructorMarker $constructor_marker) {
        this(builder);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request request = chain.request();
        // At NONE the request passes straight through, with no logging and no timing.
        if (builder.getLevel() == LogLevel.NONE) {
            return chain.proceed(request);
        }
        logRequest(request);
        // Timing starts after the request is printed, so printing time is not counted in tookMs.
        long sendAt = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception throwable) {
            // The failure is only reported; the same exception is rethrown so callers still see
            // it.
            LogPrinter.INSTANCE.onRequestFailed();
            throw throwable;
        }
        long ns = System.nanoTime() - sendAt;
        // toMillis truncates, so for example 1,500,000 ns is logged as 1 ms.
        logResponse(TimeUnit.NANOSECONDS.toMillis(ns), response, request);
        return response;
    }

    public final void logRequest(Request request) {
        RequestBody body = request.body();
        String url = request.url().url().toString();
        Intrinsics.checkExpressionValueIsNotNull(url, "request.url.toUrl().toString()");
        LogPrinter.INSTANCE.printRequest(builder, body, url, request.headers(), request.method());
    }

    public final void logResponse(long tookMs, Response response, Request request) {
        LogPrinter.INSTANCE.printResponse(builder, tookMs, response.isSuccessful(), response.headers(), response, request.url().encodedPathSegments(),
                response.message(), request.url().toString());
    }

    public static final class Builder {

        /**
         * Shared fallback for both tags, set to "SKIO" when the class loads; changing it affects
         * every builder.
         */
        public static String TAG;

        public String tag;

        public String altTag;

        /**
         * Defaults to BASIC, so a new builder logs unless its level is set to NONE.
         */
        public LogLevel level = LogLevel.BASIC;

        public HttpLogger logger;

        public final LogLevel getLevel() {
            return level;
        }

        public final HttpLogger getLogger() {
            return logger;
        }

        /**
         * A true useTag picks tag and a false one picks altTag; a null or empty choice falls back
         * to the static TAG. Example: with tag set to "" and useTag true, the result is TAG, which
         * is "SKIO" by default.
         */
        public final String resolveTag(boolean useTag) {
            if (useTag) {
                if (tag == null || tag.length() == 0) {
                    return TAG;
                }
                String tag = this.tag;
                if (tag != null) {
                    return tag;
                }
            } else {
                // kotlin when 的穷尽分支检查
                if (useTag) {
                    throw new NoWhenBranchMatchedException();
                }
                if (altTag == null || altTag.length() == 0) {
                    return TAG;
                }
                String altTag = this.altTag;
                if (altTag != null) {
                    return altTag;
                }
            }
            Intrinsics.throwNpe();
            throw null;
        }

        static {
            new BuilderCompanion(null);
            TAG = "SKIO";
        }

        public final HttpLoggingInterceptor build() {
            return new HttpLoggingInterceptor(this, null);
        }

        public static final class BuilderCompanion {
            public BuilderCompanion() {
            }

            public BuilderCompanion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

    }
}
