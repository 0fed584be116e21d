package com.bralevex.library.http.logging;

import com.bralevex.library.http.log.HttpLogger;

import h.r.c.DefaultConstructorMarker;
import h.r.c.Intrinsics;

import j.c0;
import j.d0;
import j.e0;
import j.x;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

/**
 * desc   : HTTP 请求日志拦截器，可以用于调试接口数据
 */
public final class HttpLoggingInterceptor implements x {

    /**
     * Held by reference, not copied, so changing the Builder after build() changes this
     * interceptor's level and tags.
     */
    public final Builder builder;

    public HttpLoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    public HttpLoggingInterceptor(Builder builder, DefaultConstructorMarker $constructor_marker) {
        this(builder);
    }

    @Override
    public e0 intercept(x.a chain) throws IOException {
        Intrinsics.b(chain, "chain");
        c0 request = chain.S();
        // NONE returns before logRequest and timing, so the printer is never called for this
        // request.
        if (builder.getLevel() == LogLevel.NONE) {
            return chain.a(request);
        }
        logRequest(request);
        long sendAt = System.nanoTime();
        e0 response;
        try {
            response = chain.a(request);
        } catch (Exception throwable) {
            LogPrinter.INSTANCE.onRequestFailed();
            throw throwable;
        }
        long ns = System.nanoTime() - sendAt;
        // Millis are truncated, not rounded: 1,999,999 ns is logged as 1 ms.
        logResponse(TimeUnit.NANOSECONDS.toMillis(ns), response, request);
        return response;
    }

    public final void logRequest(c0 request) {
        d0 body = request.a();
        String url = request.h().p().toString();
        Intrinsics.a((Object) url, "request.url.toUrl().toString()");
        LogPrinter.INSTANCE.printRequest(builder, body, url, request.d(), request.f());
    }

    public final void logResponse(long tookMs, e0 response, c0 request) {
        LogPrinter.INSTANCE.printResponse(builder, tookMs, response.r(), response.u(), response, request.h().d(),
                response.w(), request.h().toString());
    }

    public static final class Builder {

        /**
         * Static and not final: reassigning it changes the fallback tag for every Builder at once.
         */
        public static String TAG;

        public String tag;

        public String altTag;

        public LogLevel level = LogLevel.BASIC;

        /**
         * Starts null; nothing in this class assigns a default logger.
         */
        public HttpLogger logger;

        public final LogLevel getLevel() {
            return level;
        }

        public final HttpLogger getLogger() {
            return logger;
        }

        /**
         * Uses tag when useTag is true and altTag otherwise; a null or empty choice falls back to
         * TAG.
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
            Intrinsics.b();
            throw null;
        }

        static {
            new BuilderCompanion(null);
            // Same name as the java.util.logging logger used by HttpLogger's default
            // implementation.
            TAG = "SKIO";
        }

        /**
         * The interceptor keeps this Builder itself, so one Builder shared by several interceptors
         * configures all of them.
         */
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
