/*
 * Supplies the cancel-reason choices and forwards a cancel request to the driver API.
 * getCancelReasons reads the choices from resources. submitCancelReason returns the API's
 * Observable unchanged, so the caller subscribes and handles any errors.
 */
package app.order.model;

import android.content.Context;

import com.torsavio.module.basecommon.http.HttpResult;
import com.torsavio.module.business.R;
import com.torsavio.module.rpc.request.CancelOrderRequest;

import app.api.DriverApi;
import app.data.CancelReason;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : CancelOrder Task
 */
public final class CancelOrderRepository {
    public final DriverApi api;

    @NotNull
    public final List<CancelReason> getCancelReasons(@NotNull Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        String[] cancelReasons = ctx.getResources().getStringArray(R.array.order_cancel_reason);
        Intrinsics.checkExpressionValueIsNotNull(cancelReasons, "ctx.resources.getStringA…rray.order_cancel_reason)");
        ArrayList<CancelReason> list = new ArrayList<>();
        int length = cancelReasons.length;

        // Each array entry becomes one CancelReason with 0 as its first argument, and the "other"
        // string is appended after the loop with 1. A three-entry array gives four items; an empty
        // array gives only the "other" item.
        for(int i = 0; i < length; ++i) {
            String it = cancelReasons[i];
            list.add(new CancelReason(0, it,
                    false));
        }

        list.add(new CancelReason(1, ctx.getString(R.string.str_other), false));
        return list;
    }

    @NotNull
    public final Observable<HttpResult<Object>> submitCancelReason(@NotNull CancelOrderRequest request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        return this.api.submitCancelReason(request);
    }

    public CancelOrderRepository(@NotNull DriverApi api) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        this.api = api;
    }

}
