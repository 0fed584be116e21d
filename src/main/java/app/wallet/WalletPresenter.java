package app.wallet;

import android.content.Context;
import android.text.TextUtils;

import app.common.net.HttpExec;
import app.data.ActivityContext;
import app.util.ToastUtils;

import com.torsavio.module.business.ui.WalletDetailActivity;
import com.torsavio.module.rpc.response.wallet.Bill;
import com.bralevex.library.http.entity.VenusApiException;
import com.bralevex.library.http.entity.VenusHttpError;

import h.k_2;
import h.r.b.l_2;

/**
 * Presenter that loads one bill into the wallet detail screen and shows any failure as a short
 * toast.
 */
public class WalletPresenter {
    public ActivityContext walletRepository;

    public WalletPresenter(ActivityContext repository) {
        this.walletRepository = repository;
    }

    /**
     * 获取账单详情
     *
     * @param billId
     * @param activity
     */
    public void loadBill(String billId, final WalletDetailActivity activity) {
        // A successful response goes straight to the activity. Both error callbacks go through
        // showToast, so an empty error message still produces readable text.
        HttpExec.executeForActivity(walletRepository.getBill(billId), activity, true,
                new l_2<Bill, k_2>() {
                    @Override
                    public k_2 invoke(Bill billResponse) {
                        activity.showBill(billResponse);
                        return null;
                    }
                },
                new l_2<VenusHttpError, k_2>() {
                    @Override
                    public k_2 invoke(VenusHttpError venusHttpError) {
                        showToast(activity, venusHttpError.getMsg());
                        return null;
                    }
                },
                new l_2<VenusApiException, k_2>() {
                    @Override
                    public k_2 invoke(VenusApiException venusApiException) {
                        showToast(activity, venusApiException.getMsg());
                        return null;
                    }
                });
    }

    /**
     * A null or empty message is replaced by the fixed connection-failure text, so the toast is
     * never blank.
     */
    public final void showToast(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            message = "连接失败，请检查网络连接";
        }
        ToastUtils.showShort(context, message);
    }
}
