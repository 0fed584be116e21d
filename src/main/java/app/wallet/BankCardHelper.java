/*
 * Sends the unbind-card request and reports the outcome on the bank-card screen. unbindBankCard
 * hands the API call to HttpExec with three callbacks. The result string goes to the activity's
 * onUnbindSuccess. HTTP errors and API exceptions both pass their message through reportError to
 * showError, which shows a short toast.
 */
package app.wallet;

import android.text.TextUtils;

import com.torsavio.module.business.ui.MyBankCardActivity;
import com.bralevex.library.http.entity.VenusApiException;
import com.bralevex.library.http.entity.VenusHttpError;

import app.common.net.HttpExec;
import app.api.DriverApi;
import app.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BankCardHelper {


    public static void reportError(MyBankCardActivity activity,String error) {
        showError(activity,error);
    }

    public static void showError(MyBankCardActivity activity,String error) {
        // A null or empty message is replaced by a fixed fallback text, so the toast is never
        // blank.
        ToastUtils.showShort(activity,TextUtils.isEmpty(error)?"连接失败，请检查网络连接":error);
    }

    public static void unbindBankCard(final MyBankCardActivity activity, DriverApi api)
    {
        HttpExec.execute(api.unbindBankCard(), activity,true, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String result) {
                activity.onUnbindSuccess(result);
                return null;
            }
        }, new Function1<VenusHttpError, Unit>() {
            @Override
            public Unit invoke(VenusHttpError error) {
                reportError(activity,error.getMsg());
                return null;
            }
        }, new Function1<VenusApiException, Unit>() {
            @Override
            public Unit invoke(VenusApiException error) {
                reportError(activity,error.getMsg());
                return null;
            }
        });
    }
}
