/*
 * Reads each response body in full after the request proceeds and parses it with Moshi as an
 * HttpResult envelope. Codes 999 and 998 post a TokenExpiredEvent on the default EventBus, with
 * forbidden set to true for 999 and false for 998. Code 111111 posts a ForceUpdateEvent unless the
 * URL matches an excludePaths entry. Each of these codes ends the call with a thrown
 * CodeFilterException. Any other response gets a new body rebuilt from the text that was read, so
 * later readers can still consume it.
 */
package app.common.net;

import app.event.ForceUpdateEvent;
import app.util.json.MoshiHolder;

import com.torsavio.module.basecommon.entity.event.TokenExpiredEvent;
import com.torsavio.module.basecommon.http.CodeFilterException;
import com.torsavio.module.basecommon.http.HttpResult;

import com.squareup.moshi.Types;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理返回值中的 code
 */
public final class ResponseCodeInterceptor implements Interceptor {

    /**
     * Plain substrings checked against the whole URL string, so responses from any URL containing
     * "v1/config" never trigger the force-update event.
     */
    public final String[] excludePaths = {"v1/config"};

    /**
     * Returns null when parsing throws, when the envelope is null or when the code is not one of
     * the three handled values. For a handled code the event is posted before the exception is
     * built.
     */
    public final CodeFilterException parseCodeException(HttpUrl url, String body) {
        CodeFilterException error = null;
        try {
            ParameterizedType parameterizedType = Types.newParameterizedType(HttpResult.class, Object.class);
            HttpResult<Object> httpResult = (HttpResult<Object>) MoshiHolder.instance.getMoshi().adapter(parameterizedType).fromJson(body);
            Integer code = httpResult != null ? httpResult.getCode() : null;
            if (code != null && code == 999) {
                postTokenExpired(true, httpResult.getMsg());
                error = new CodeFilterException(httpResult.getCode(), httpResult.getMsg());
            } else if (code != null && code == 998) {
                postTokenExpired(false, httpResult.getMsg());
                error = new CodeFilterException(httpResult.getCode(), httpResult.getMsg());
            } else if (code != null && code == 111111 && isNotExcludedUrl(url)) {
                // Reached for 111111 only when the URL contains no excludePaths entry.
                postForceUpdate();
                error = new CodeFilterException(httpResult.getCode(), httpResult.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return error;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();
        MediaType contentType = responseBody != null ? responseBody.contentType() : null;
        // string() consumes the underlying stream, which is why the response must be rebuilt from
        // this text further down. A missing body becomes "", and if that fails to parse, the catch
        // in parseCodeException yields null.
        String body = responseBody != null ? responseBody.string() : "";

        CodeFilterException error = parseCodeException(request.url(), body != null ? body : "");
        if (error != null) {
            throw error;
        } else {
            // The new body keeps the original content type. Without this step, readers further
            // down the chain would find the stream already consumed.
            ResponseBody newResponseBody = ResponseBody.create(body != null ? body : "", contentType);
            Response.Builder builder = response.newBuilder();
            builder.body(newResponseBody);
            return builder.build();
        }
    }

    public final void postTokenExpired(boolean forbidden, String errorMsg) {
        EventBus.getDefault().post(new TokenExpiredEvent(forbidden, errorMsg));
    }

    public final void postForceUpdate() {
        EventBus.getDefault().post(new ForceUpdateEvent());
    }

    // 地址包含 excludePaths 中任一项时返回 false
    public final boolean isNotExcludedUrl(HttpUrl url) {
        for (String e : excludePaths) {
            if (url.toString().contains(e)) {
                return false;
            }
        }
        return true;
    }

}
