package app.update.http;

import com.torsavio.module.basecommon.http.HttpResult;
import com.torsavio.module.update.http.response.UpgradeResponse;

import g.a.q;

import m.y.e_2;

/**
 * checkUpgrade receives "0" from UpdateCheckerImpl for manual checks and "1" for automatic ones.
 */
public interface UpdateApi {

    /**
     * 检查更新
     *
     * @param needPop 0，手动触发，表示用户点击的，不论有无更新
     */
    @e_2("v1/appupgrade")
    q<HttpResult<UpgradeResponse>> checkUpgrade(@m.y.q("type") String needPop);

}
