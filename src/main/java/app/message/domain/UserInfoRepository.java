package app.message.domain;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.basecommon.http.HttpResult;

import app.api.ActivityContext;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UserInfoRepository {
    public ActivityContext api;

    /**
     * Hands back the ActivityContext call as it is, with no mapping or error handling here.
     */
    @NotNull
    public final Observable<HttpResult<UserEntity>> getUserInfo() {
        Observable<HttpResult<UserEntity>> userInfo = this.api.getUserInfo();
        return userInfo;
    }

    /**
     * lxApi must be non-null.
     */
    public UserInfoRepository(@NotNull ActivityContext lxApi) {
        Intrinsics.checkParameterIsNotNull(lxApi, "lxApi");
        this.api = lxApi;
    }
}
