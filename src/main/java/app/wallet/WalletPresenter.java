/*
 * Loads one bill through DriverApi and routes the outcome back to WalletDetailActivity.
 * HttpExec.executeForActivity receives a success callback that calls showBill and two failure
 * callbacks, one for HTTP errors and one for API exceptions, which both end in showToast.
 */
package app.wallet;

import android.content.Context;
import android.text.TextUtils;

import app.common.net.HttpExec;
import app.api.DriverApi;
import app.util.ToastUtils;

import com.torsavio.module.business.ui.WalletDetailActivity;
import com.torsavio.module.rpc.response.wallet.Bill;
import com.bralevex.library.http.entity.VenusApiException;
import com.bralevex.library.http.entity.VenusHttpError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WalletPresenter {
    public DriverApi walletRepository;

    public WalletPresenter(DriverApi repository) {
        this.walletRepository = repository;
    }

    /**
     * 获取账单详情
     *
     * @param billId
     * @param activity
     */
    public void loadBill(String billId, final WalletDetailActivity activity) {
        // Callbacks are passed in the order success, VenusHttpError, VenusApiException; both error
        // messages come from getMsg() and may be empty.
        HttpExec.executeForActivity(walletRepository.getBill(billId), activity, true,
                new Function1<Bill, Unit>() {
                    @Override
                    public Unit invoke(Bill billResponse) {
                        activity.showBill(billResponse);
                        return null;
                    }
                },
                new Function1<VenusHttpError, Unit>() {
                    @Override
                    public Unit invoke(VenusHttpError venusHttpError) {
                        showToast(activity, venusHttpError.getMsg());
                        return null;
                    }
                },
                new Function1<VenusApiException, Unit>() {
                    @Override
                    public Unit invoke(VenusApiException venusApiException) {
                        showToast(activity, venusApiException.getMsg());
                        return null;
                    }
                });
    }

    /**
     * A null or empty message is replaced by a fixed connection-failure text, so a toast is shown
     * on every call.
     */
    public final void showToast(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            message = "连接失败，请检查网络连接";
        }
        ToastUtils.showShort(context, message);
    }
}
