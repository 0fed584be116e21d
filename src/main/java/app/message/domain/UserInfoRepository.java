package app.message.domain;

import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.basecommon.http.HttpResult;

import app.api.DriverApi;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UserInfoRepository {
    public DriverApi api;

    /**
     * Hands back the DriverApi call as it is, with no mapping or error handling here.
     */
    @NotNull
    public final Observable<HttpResult<UserEntity>> getUserInfo() {
        return this.api.getUserInfo();
    }

    /**
     * lxApi must be non-null.
     */
    public UserInfoRepository(@NotNull DriverApi lxApi) {
        Intrinsics.checkParameterIsNotNull(lxApi, "lxApi");
        this.api = lxApi;
    }
}
