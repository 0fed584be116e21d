/*
 * Retrofit definition of the update check: a GET to v1/appupgrade with the trigger type as the
 * "type" query parameter, returning an Observable of the wrapped upgrade response.
 */
package app.update.http;

import com.torsavio.module.basecommon.http.HttpResult;
import com.torsavio.module.update.http.response.UpgradeResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UpdateApi {

    /**
     * 检查更新
     *
     * @param needPop 0，手动触发，表示用户点击的，不论有无更新
     */
    @GET("v1/appupgrade")
    Observable<HttpResult<UpgradeResponse>> checkUpgrade(@Query("type") String needPop);

}
