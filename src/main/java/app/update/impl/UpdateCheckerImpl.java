/*
 * Sends the update check request and turns its result into dialog or toast actions. checkUpdate
 * passes the type to the API and gives the Observable to HttpExec with three callbacks: a parsed
 * response, an HTTP error and an API exception. An available upgrade opens the view's dialog, and
 * otherwise kept downloads are cleared. Toasts appear only for a manual check (type "0"), so
 * automatic checks stay silent.
 */
package app.update.impl;

import com.torsavio.module.basecommon.base.MarsActivity;
import com.torsavio.module.basecommon.http.HttpResult;
import com.torsavio.module.update.http.response.UpgradeResponse;
import com.bralevex.library.http.entity.VenusApiException;
import com.bralevex.library.http.entity.VenusHttpError;

import app.common.net.HttpExec;
import app.util.ToastUtils;
import app.update.contract.UpdateChecker;
import app.update.contract.UpdateView;
import app.update.http.UpdateApi;
import app.update.http.UpdateApiProvider;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class UpdateCheckerImpl implements UpdateChecker {

    /**
     * Set by AppUpdateManager's constructor. It must be set before checkUpdate, because the
     * success callback calls into it.
     */
    public UpdateView updateView;

    @Override
    public void setView(UpdateView updateView) {
        this.updateView = updateView;
    }

    @Override
    public void checkUpdate(final String type, final MarsActivity activity) {
        UpdateApi api = UpdateApiProvider.getApi();
        Observable<HttpResult<UpgradeResponse>> observable = api.checkUpgrade(type);
        HttpExec.execute(observable, activity, true, new Function1<UpgradeResponse, Unit>() {
            @Override
            public Unit invoke(UpgradeResponse cr) {
                // A response that offers no upgrade leads to the else branch, which empties the
                // download folder through the view.
                if (upgradeAvailable(cr)) {
                    updateView.showUpdateDialog(cr, activity);
                } else {
                    if ("0".equals(type)) {
                        ToastUtils.showShort(activity, "目前APP是最新版本");
                    }
                    updateView.clearDownloads(activity);
                }
                return null;
            }
        }, new Function1<VenusHttpError, Unit>() {
            @Override
            public Unit invoke(VenusHttpError error) {
                if ("0".equals(type)) {
                    ToastUtils.showShort(activity, "请稍后再试");
                }
                return null;
            }
        }, new Function1<VenusApiException, Unit>() {
            @Override
            public Unit invoke(VenusApiException e) {
                e.printStackTrace();
                if ("0".equals(type)) {
                    ToastUtils.showShort(activity, "请稍后再试");
                }
                return null;
            }
        });
    }

    private boolean upgradeAvailable(UpgradeResponse upgradeResponse) {
        // Only the exact string "1" counts. A null response, "0" or any other value means no
        // upgrade.
        if (upgradeResponse != null && "1".equals(upgradeResponse.getUpgrade())) {
            return true;
        }
        return false;
    }

}
