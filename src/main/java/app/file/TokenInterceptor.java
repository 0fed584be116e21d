/*
 * Rebuilds each request and sets the "token" header from the cached user when that token is
 * non-empty, then proceeds with the copy. With an empty token, the copy carries the original
 * headers unchanged.
 */
package app.file;

import app.common.session.CacheModel;

import com.torsavio.module.basecommon.entity.UserEntity;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * 添加token参数
 */
public final class TokenInterceptor implements Interceptor {

    public final Request.Builder addTokenHeader(Request request) {
        Request.Builder builder = request.newBuilder();

        UserEntity user = CacheModel.Companion.getInstance().getUser();
        // header() replaces any token header the request already had.
        if (user.getToken().length() > 0) {
            builder.header("token", user.getToken());
        }

        return builder;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(addTokenHeader(chain.request()).build());
    }
}
