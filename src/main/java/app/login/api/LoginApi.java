package app.login.api;

import com.torsavio.module.basecommon.http.HttpResult;
import com.torsavio.module.login.entity.LoginDTO;

import g.a.q;

import j.d0;

import m.y.l_2;

/**
 * Login endpoints. Each one takes a single request body and returns a q of HttpResult.
 */
public interface LoginApi {

    @l_2("v1/updatePhone")
    q<HttpResult<Object>> updatePhone(@m.y.a d0 body);

    @l_2("v1/login/verify_code")
    q<HttpResult<Object>> verifyCode(@m.y.a d0 body);

    @l_2("v1/login/byCode")
    q<HttpResult<LoginDTO>> loginByCode(@m.y.a d0 body);
}
