package app.login.api;

import com.torsavio.module.basecommon.http.HttpResult;
import com.torsavio.module.login.entity.LoginDTO;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Login endpoints. Each one takes a single request body and returns an Observable of HttpResult.
 */
public interface LoginApi {

    @POST("v1/updatePhone")
    Observable<HttpResult<Object>> updatePhone(@Body RequestBody body);

    @POST("v1/login/verify_code")
    Observable<HttpResult<Object>> verifyCode(@Body RequestBody body);

    @POST("v1/login/byCode")
    Observable<HttpResult<LoginDTO>> loginByCode(@Body RequestBody body);
}
