/*
 * Turns order actions into driver API calls and returns each as an Observable for the caller to
 * subscribe to. Queries pass the order number straight through. sendBill first fills location
 * fields from the cached device location. The three report methods build a body from the location
 * and order number they are given, so sendBill is the only method that reads the location cache.
 */
package app.order.model;

import com.torsavio.module.basecommon.http.HttpResult;
import com.torsavio.module.rpc.request.SendBillRequest;
import com.torsavio.module.rpc.response.order.OrderDetail;
import com.torsavio.module.rpc.response.order.RealFeeResponse;
import com.bralevex.library.location.common.entity.VenusLocation;

import app.api.DriverApi;
import app.common.device.info.CommonExtKt;
import app.common.net.JsonRequestBodies;
import app.common.session.CacheModel;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Thin wrapper over DriverApi; the three report methods send the same four fields as a JSON
 * body.
 */
public final class OrderRepository {
    /**
     * Set once in the constructor; every method calls through it.
     */
    public final DriverApi api;


    @NotNull
    public final Observable<HttpResult<OrderDetail>> getOrderDetail(@NotNull String orderId) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        Observable<HttpResult<OrderDetail>> result = api.getOrderDetail(orderId);
        return result;
    }

    @NotNull
    public final Observable<HttpResult<RealFeeResponse>> getRealFee(@NotNull final String orderNo) {
        Intrinsics.checkParameterIsNotNull(orderNo, "orderNo");
        Observable<HttpResult<RealFeeResponse>> result = this.api.getRealFee(orderNo);
        return result;
    }

    @NotNull
    public final Observable<HttpResult<Object>> sendBill(@NotNull final SendBillRequest requestBean) {
        Intrinsics.checkParameterIsNotNull(requestBean, "requestBean");
        // The cached location may be null. In that case lat, lon and addr keep whatever the caller
        // put in requestBean, and the request still goes out.
        VenusLocation locInfo = CacheModel.Companion.getInstance().getLocation();
        if (locInfo != null) {
            // Prefixing an empty string leaves the String.valueOf text unchanged, so lat and lon
            // are just the text forms of the coordinates.
            String lon = "" + String.valueOf(locInfo.getLongitude());
            String lat = "" + String.valueOf(locInfo.getLatitude());
            String addr = CommonExtKt.toAddressString(locInfo);
            // These calls write into the caller's object, so the same SendBillRequest still
            // carries these values after the call returns.
            requestBean.setLat(lat);
            requestBean.setLon(lon);
            requestBean.setAddr(addr);
        }

        // Sent whether or not the location fields were filled.
        Observable<HttpResult<Object>> result = this.api.sendBill(requestBean);
        return result;
    }

    @NotNull
    public final Observable<HttpResult<Integer>> getOrderStatus(@NotNull final String orderNo) {
        Intrinsics.checkParameterIsNotNull(orderNo, "orderNo");
        Observable<HttpResult<Integer>> result = this.api.getOrderStatus(orderNo);
        return result;
    }

    @NotNull
    public final Observable<HttpResult<Object>> reportArrival(@NotNull VenusLocation location, @Nullable String orderNo) {
        Intrinsics.checkParameterIsNotNull(location, "location");
        String longitude = String.valueOf(location.getLongitude());
        String lon = "" + longitude;
        String lat = "" + (String.valueOf(location.getLatitude()));
        String addr = CommonExtKt.toAddressString(location);
        // A null orderNo is sent as an empty string rather than left out, so the body always has
        // all four keys. For example, a null orderNo with a location gives orderNo "" plus that
        // location's lon, lat and addr.
        Map<String, String> params = new HashMap<>();
        String orderNoValue = orderNo;
        if (orderNo == null) {
            orderNoValue = "";
        }

        params.put("orderNo", orderNoValue);
        params.put("lon", lon);
        params.put("lat", lat);
        params.put("addr", addr);
        JsonRequestBodies.Companion companion = JsonRequestBodies.Companion;
        // The map is serialised with the JSON media type from JsonRequestBodies and posted to the
        // arrival endpoint; OrderOperationPresenter uses this for order status 3.
        Observable<HttpResult<Object>> result = this.api.reportArrival(companion.toRequestBody(params, companion.getJsonMediaType()));

        return result;
    }

    @NotNull
    public final Observable<HttpResult<Object>> reportDeparture(
            @NotNull final VenusLocation location, @Nullable final String orderNo) {
        Intrinsics.checkParameterIsNotNull(location, "location");
        String longitude = String.valueOf(location.getLongitude());
        String lon = "" + longitude;
        String lat = "" + (String.valueOf(location.getLatitude()));
        String addr = CommonExtKt.toAddressString(location);
        // Same four-key body as reportArrival, posted to the departure endpoint;
        // OrderOperationPresenter calls this for order status 1.
        Map<String, String> params = new HashMap<>();
        String orderNoValue = orderNo;
        if (orderNo == null) {
            orderNoValue = "";
        }

        params.put("orderNo", orderNoValue);
        params.put("lon", lon);
        params.put("lat", lat);
        params.put("addr", addr);
        JsonRequestBodies.Companion companion = JsonRequestBodies.Companion;
        Observable<HttpResult<Object>> result = this.api.reportDeparture(companion.toRequestBody(params, companion.getJsonMediaType()));

        return result;
    }



    @NotNull
    public final Observable<HttpResult<Object>> reportStart(
            @NotNull VenusLocation location, @Nullable String orderNo) {
        Intrinsics.checkParameterIsNotNull(location, "location");
        String longitude = String.valueOf(location.getLongitude());
        String lon = "" + longitude;
        String lat = "" + (String.valueOf(location.getLatitude()));
        // Same four-key body again, posted to the start endpoint; the presenter calls this for
        // order status 2 when a location is cached.
        String addr = CommonExtKt.toAddressString(location);
        Map<String, String> params = new HashMap<>();
        String orderNoValue = orderNo;
        if (orderNo == null) {
            orderNoValue = "";
        }

        params.put("orderNo", orderNoValue);
        params.put("lon", lon);
        params.put("lat", lat);
        params.put("addr", addr);
        JsonRequestBodies.Companion companion = JsonRequestBodies.Companion;
        Observable<HttpResult<Object>> result = this.api.reportStart(companion.toRequestBody(params, companion.getJsonMediaType()));

        return result;
    }

    /**
     * Throws on a null API before storing it.
     */
    public OrderRepository(@NotNull DriverApi mApi) {
        Intrinsics.checkParameterIsNotNull(mApi, "mApi");
        this.api = mApi;
    }
}
