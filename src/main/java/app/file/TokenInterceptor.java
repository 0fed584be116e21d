package app.file;

import app.common.session.CacheModel;

import com.torsavio.module.basecommon.entity.UserEntity;

import j.c0;
import j.e0;
import j.x;

import java.io.IOException;

/**
 * 添加token参数
 */
public final class TokenInterceptor implements x {

    /**
     * Adds only the token, and only when it is non-empty. No device fields or sign are added.
     */
    public final c0.a addTokenHeader(c0 request) {
        c0.a builder = request.g();

        UserEntity user = CacheModel.Companion.getInstance().getUser();
        if (user.getToken().length() > 0) {
            builder.a("token", user.getToken());
        }

        return builder;
    }

    @Override
    public e0 intercept(x.a chain) throws IOException {
        return chain.a(addTokenHeader(chain.S()).a());
    }
}
