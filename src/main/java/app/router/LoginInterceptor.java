/*
 * ARouter interceptor at priority 1 that gates navigation on whether the cached session holds a
 * token. Login pages send a logged-in user home, while webview and register always pass. Every
 * other path sends a logged-out user to "/login/mobile". Each branch calls onContinue or
 * onInterrupt at most once, and a null callback is skipped.
 */
package app.router;

import android.content.Context;
import android.os.Bundle;

import app.common.session.CacheModel;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 功能描述：跳转页面时，进行登录校验
 */
@Interceptor(priority = 1)
public final class LoginInterceptor implements IInterceptor {
    @Override
    public void init(Context context) {
    }

    /**
     * Branches that navigate elsewhere interrupt the original route, so it is not continued and
     * the interceptor thread is freed at once.
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {

        String path = postcard != null ? postcard.getPath() : null;
        // 路径为空时按默认分支处理
        switch (path != null ? path : "") {
            case "/login/code":
                // IS_UPDATE_MOBILE 为true时，去往修改绑定手机号页面，不需要登录验证
                Bundle extras = postcard.getExtras();
                if (extras.getBoolean("IS_UPDATE_MOBILE", false)) {
                    if (callback != null) {
                        callback.onContinue(postcard);
                    }
                    return;
                } else {
                    routeByLoginState(callback, postcard);
                }
                return;
            case "/login/mobile":
                routeByLoginState(callback, postcard);
                return;
            case "/app/webview":
            case "/app/register":
                if (callback != null) {
                    callback.onContinue(postcard);
                }
                return;
            default:
                // Example: a logged-out jump to "/app/home" starts "/login/mobile" and interrupts
                // the original route. That nested navigation takes the "/login/mobile" case and is
                // continued, since there is no token, so the interceptor does not loop.
                if (!CacheModel.Companion.getInstance().hasToken()) {
                    ARouter.getInstance().build("/login/mobile").navigation();
                    if (callback != null) {
                        callback.onInterrupt(null);
                    }
                } else if (callback != null) {
                    callback.onContinue(postcard);
                }
                return;
        }
    }

    /**
     * 根据用户登录状态判断是否允许新页面入栈
     */
    public final void routeByLoginState(InterceptorCallback callback, Postcard postcard) {
        // With a token, a login page is replaced by home and the original route is interrupted.
        // Without one, the login page is allowed through.
        if (CacheModel.Companion.getInstance().hasToken()) {
            ARouter.getInstance().build("/app/home").navigation();
            if (callback != null) {
                callback.onInterrupt(null);
            }
        } else if (callback != null) {
            callback.onContinue(postcard);
        }
    }
}
