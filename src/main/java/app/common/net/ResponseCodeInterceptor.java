package app.common.net;

import app.event.ForceLogoutEvent;
import app.util.json.GsonHolder;

import com.torsavio.module.basecommon.entity.event.TokenExpiredEvent;
import com.torsavio.module.basecommon.http.CodeFilterException;
import com.torsavio.module.basecommon.http.HttpResult;

import f.i.b.v;

import h.w.t;

import j.c0;
import j.e0;
import j.f0;
import j.w;
import j.x;
import j.y;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

/**
 * 处理返回值中的 code
 */
public final class ResponseCodeInterceptor implements x {

    /**
     * Matched as substrings of the full URL. Responses from these URLs never trigger a force
     * logout.
     */
    public final String[] excludePaths = {"v1/config"};

    /**
     * Returns null for any other code, for a null result, or for a body that fails to parse. Parse
     * errors are only printed, and the response passes through.
     */
    public final CodeFilterException parseCodeException(w url, String body) {
        CodeFilterException error = null;
        try {
            ParameterizedType parameterizedType = v.a(HttpResult.class, Object.class);
            HttpResult<Object> httpResult = (HttpResult<Object>) GsonHolder.Companion.getInstance().a(parameterizedType).fromJson(body);
            Integer code = httpResult != null ? httpResult.getCode() : null;
            if (code != null && code == 999) {
                // 999 posts token-expired with forbidden set to true; 998 below posts it with
                // false.
                postTokenExpired(true, httpResult.getMsg());
                error = new CodeFilterException(httpResult.getCode(), httpResult.getMsg());
            } else if (code != null && code == 998) {
                postTokenExpired(false, httpResult.getMsg());
                error = new CodeFilterException(httpResult.getCode(), httpResult.getMsg());
            } else if (code != null && code == 111111 && isExcludedUrl(url)) {
                // Reached for 111111 only when isExcludedUrl returns true, meaning the URL
                // contains no excludePaths entry.
                postForceLogout();
                error = new CodeFilterException(httpResult.getCode(), httpResult.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return error;
    }

    @Override
    public e0 intercept(x.a chain) throws IOException {
        c0 request = chain.S();
        // The body is read into a string below, so a new body with the same content type is built
        // from that string for the callers.
        e0 response = chain.a(request);

        f0 responseBody = response.a();
        y contentType = responseBody != null ? responseBody.q() : null;
        String body = responseBody != null ? responseBody.s() : "";

        CodeFilterException error = parseCodeException(request.h(), body != null ? body : "");
        if (error != null) {
            // The error replaces the response entirely, so callers never receive these bodies.
            throw error;
        } else {
            f0 newResponseBody = f0.X.a(body != null ? body : "", contentType);
            e0.a builder = response.y();
            builder.a(newResponseBody);
            return builder.a();
        }
    }

    public final void postTokenExpired(boolean forbidden, String errorMsg) {
        l.b.a.c.d().b(new TokenExpiredEvent(forbidden, errorMsg));
    }

    public final void postForceLogout() {
        l.b.a.c.d().b(new ForceLogoutEvent());
    }

    // 地址包含 excludePaths 中任一项时返回 false
    public final boolean isExcludedUrl(w url) {
        for (String e : excludePaths) {
            if (t.a(url.toString(), e, false, 2, null)) {
                return false;
            }
        }
        return true;
    }

}
