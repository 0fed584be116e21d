/*
 * Loads an order's bill detail into the bill-confirm fragment and retries on failure.
 * getBillDetail sends the request. A null body, an HTTP error or an API exception goes through
 * retryBillDetail and postRetry, which call getBillDetail again one second later on the main
 * handler. The static retryCount counts attempts for every order and fragment together. It is
 * cleared on a non-null response or when the attempt limit is reached.
 */
package app.wallet;

import android.text.TextUtils;

import com.torsavio.module.basecommon.base.BaseActivity;
import com.torsavio.module.business.R;
import com.torsavio.module.rpc.response.order.BillDetail;
import com.bralevex.library.http.entity.VenusApiException;
import com.bralevex.library.http.entity.VenusHttpError;

import app.bill.list.BillConfirmFragment;
import app.common.net.HttpExec;
import app.config.ServicePhoneConfig;
import app.lifecycle.thread.MainHandler;
import app.api.DriverApi;
import app.util.AppHelper;
import app.util.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BillDetailLoader {
    public static Logger logger = LoggerFactory.getLogger("OrderSendBillPresenter");

    public static void retryBillDetail(final String orderId, final BillConfirmFragment fragment, final DriverApi api) {
        postRetry(orderId, fragment, api);
    }

    public static void postRetry(final String orderId, final BillConfirmFragment fragment, final DriverApi api) {
        // The 1000 ms delay means six failed attempts take roughly six seconds plus request time
        // before the dialog appears.
        MainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBillDetail(orderId, fragment, api);
            }
        }, 1000L);
    }

    /**
     * Attempts since the last success or give-up; it is static, so loads for different orders add
     * to the same count.
     */
    public static int retryCount;

    public static void getBillDetail(final String orderId, final BillConfirmFragment fragment, final DriverApi api) {
        logger.info("getBillDetail.count:{}", retryCount);
        // An empty order id, a null fragment or one no longer on screen does nothing: no request,
        // no retry, and the counter is left unchanged.
        if (!TextUtils.isEmpty(orderId) && fragment != null && fragment.isAdded()) {
            // Six attempts are allowed, since counts 0 to 5 each send a request. After six
            // failures the seventh call sees 6, resets the count and shows a one-button dialog
            // instead of retrying.
            if (retryCount >= 6) {
                retryCount = 0;
                DialogHelper.INSTANCE.showMarsSingleButtonDialog(fragment.requireActivity(), fragment.getString(R.string.str_order_state_error), fragment.getString(R.string.str_contact_customer_service), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The button dials the configured service number and then finishes the
                        // host activity, which the cast requires to be a BaseActivity.
                        AppHelper.dialPhone(fragment.requireActivity(), ServicePhoneConfig.INSTANCE.getServicePhone());
                        ((BaseActivity) fragment.requireActivity()).finish();
                        return null;
                    }
                });
            } else {
                // Incremented before sending, so a retry scheduled from this request already sees
                // the new value.
                retryCount++;
                HttpExec.execute(api.getBillDetailRequest(orderId), null, false,
                        new Function1<BillDetail, Unit>() {

                            @Override
                            public Unit invoke(BillDetail response) {
                                // Only a non-null body counts as success and clears the counter; a
                                // null body is retried like an error.
                                if (response != null) {
                                    retryCount = 0;
                                    fragment.setBillDetail(response);
                                }else
                                {
                                    retryBillDetail(orderId, fragment, api);
                                }
                                return null;
                            }
                        },
                        new Function1<VenusHttpError, Unit>() {

                            @Override
                            public Unit invoke(VenusHttpError error) {
                                retryBillDetail(orderId, fragment, api);
                                return null;
                            }
                        }, new Function1<VenusApiException, Unit>() {

                            @Override
                            public Unit invoke(VenusApiException error) {
                                retryBillDetail(orderId, fragment, api);
                                return null;
                            }
                        });
            }

        }
    }
}
