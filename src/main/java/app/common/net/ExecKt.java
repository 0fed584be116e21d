package app.common.net;

import androidx.core.app.ComponentActivity;

import com.bralevex.library.http.entity.VenusApiException;
import com.bralevex.library.http.entity.VenusHttpError;
import com.bralevex.library.http.entity.VenusHttpResult;

import d.m.m_2;

import g.a.q;

import h.k_2;
import h.r.b.l_2;

/**
 * 请求简单封装
 *
 * @param $this$exec     接口返回的对象
 * @param controller     销毁组件
 * @param onSuccess      请求成功回调
 * @param onError        请求异常回调
 * @param onApiException 请求ApiException回调
 * @param <T>            请求的实体
 */
public final class ExecKt {

    /**
     * Both overloads only forward to HttpExec.Companion.execute with the same arguments. This one
     * ties the request to m_2.
     */
    public static final <T> void exec(q<? extends VenusHttpResult<T>> $this$exec, m_2 controller, l_2<? super T, k_2> onSuccess, l_2<? super VenusHttpError, k_2> onError, l_2<? super VenusApiException, k_2> onApiException) {

        HttpExec.Companion.execute($this$exec, controller, onSuccess, onError, onApiException);

    }

    /**
     * This overload ties the request to the activity. showLoading is a nullable Boolean and is
     * passed on unchanged.
     */
    public static final <T> void exec(q<? extends VenusHttpResult<T>> $this$exec, ComponentActivity controller, Boolean showLoading, l_2<? super T, k_2> onSuccess, l_2<? super VenusHttpError, k_2> onError, l_2<? super VenusApiException, k_2> onApiException) {
        HttpExec.Companion.execute($this$exec, controller, showLoading, onSuccess, onError, onApiException);

    }

}
