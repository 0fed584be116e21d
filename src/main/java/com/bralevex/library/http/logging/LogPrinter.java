/*
 * Formats log lines for HttpLoggingInterceptor: a request or reply line always, the headers at
 * HEADERS or BODY level, and the body at BODY level. Lines are written through the builder's
 * logger or the default one.
 */
package com.bralevex.library.http.logging;

import com.bralevex.library.http.log.HttpLogger;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.Headers;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * desc   : 按日志级别输出请求和响应
 */
public final class LogPrinter {

    public static final LogPrinter INSTANCE = new LogPrinter();

    /**
     * Bodies larger than this are not read for the log.
     */
    private static final long MAX_BODY = 64 * 1024L;

    public final void onRequestFailed() {
        HttpLogger.companion.getDefaultLogger().log("<-- HTTP FAILED");
    }

    public final void printRequest(HttpLoggingInterceptor.Builder builder, RequestBody body, String url, Headers headers, String method) {
        StringBuilder sb = new StringBuilder("--> ").append(method).append(' ').append(url);
        // Any other level logs only the first line, for example "--> GET url".
        if (builder.getLevel() == LogLevel.HEADERS || builder.getLevel() == LogLevel.BODY) {
            sb.append('\n').append(headers);
        }
        if (builder.getLevel() == LogLevel.BODY && body != null) {
            try {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                // Text that looks like UTF-8 is logged in full; otherwise only the size is, so a
                // 2048-byte image upload shows as "(binary 2048-byte body omitted)".
                if (Utf8Kt.isProbablyUtf8(buffer)) {
                    sb.append('\n').append(buffer.readString(StandardCharsets.UTF_8));
                } else {
                    sb.append("\n(binary ").append(buffer.size()).append("-byte body omitted)");
                }
            } catch (IOException e) {
                // A body that cannot be written is noted in the log rather than failing the
                // request.
                sb.append("\n(body unreadable: ").append(e.getMessage()).append(')');
            }
        }
        log(builder, true, sb.toString());
    }

    public final void printResponse(HttpLoggingInterceptor.Builder builder, long tookMs, boolean isSuccessful, Headers headers,
                                    Response response, List<String> segments, String message, String url) {
        // A reply line reads like "<-- 404 Not Found url (35ms, failed)", and ", failed" appears
        // only when isSuccessful is false.
        StringBuilder sb = new StringBuilder("<-- ").append(response.code()).append(' ').append(message)
                .append(' ').append(url).append(" (").append(tookMs).append("ms")
                .append(isSuccessful ? "" : ", failed").append(')');
        if (builder.getLevel() == LogLevel.HEADERS || builder.getLevel() == LogLevel.BODY) {
            sb.append('\n').append(headers);
        }
        if (builder.getLevel() == LogLevel.BODY) {
            try {
                // peekBody copies at most MAX_BODY bytes (64 × 1024 = 65536) without consuming the
                // reply. The caller still reads the whole body, while a longer one appears cut in
                // the log.
                sb.append('\n').append(response.peekBody(MAX_BODY).string());
            } catch (IOException e) {
                sb.append("\n(body unreadable: ").append(e.getMessage()).append(')');
            }
        }
        log(builder, false, sb.toString());
    }

    private void log(HttpLoggingInterceptor.Builder builder, boolean isRequest, String message) {
        // A builder with no logger uses HttpLogger's default one, and the tag resolved for a
        // request or a reply is put in brackets.
        HttpLogger logger = builder.getLogger() != null ? builder.getLogger() : HttpLogger.companion.getDefaultLogger();
        logger.log("[" + builder.resolveTag(isRequest) + "] " + message);
    }
}
