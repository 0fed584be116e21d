/*
 * Declares the driver app's HTTP calls for Retrofit, which builds the implementation. Each path is
 * resolved against the client's base URL, @Path values fill the braces and @Query values are
 * appended to the URL. Every call returns an RxJava Observable of HttpResult, so the request runs
 * only once something subscribes. Calls typed HttpResult<Object> carry no typed data, so callers
 * can only tell success from failure.
 */
package app.api;

import com.torsavio.module.basecommon.entity.BillConfig;
import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.basecommon.http.HttpResult;
import com.torsavio.module.rpc.request.BillListRequest;
import com.torsavio.module.rpc.request.BindAliPayAccountRequest;
import com.torsavio.module.rpc.request.BindBankCardRequest;
import com.torsavio.module.rpc.request.CancelOrderRequest;
import com.torsavio.module.rpc.request.MessageReadRequest;
import com.torsavio.module.rpc.request.SendBillRequest;
import com.torsavio.module.rpc.request.WithdrawRequest;
import com.torsavio.module.rpc.request.WorkStatusRequest;
import com.torsavio.module.rpc.response.PageResponse;
import com.torsavio.module.rpc.response.driver.AppConfigResponse;
import com.torsavio.module.rpc.response.driver.DriversPhoto;
import com.torsavio.module.rpc.response.driver.EventMessage;
import com.torsavio.module.rpc.response.driver.EventMessageResponse;
import com.torsavio.module.rpc.response.driver.MessageListResponse;
import com.torsavio.module.rpc.response.driver.QueryToolsResponse;
import com.torsavio.module.rpc.response.driver.TodaySummary;
import com.torsavio.module.rpc.response.driver.WithdrawRuleResponse;
import com.torsavio.module.rpc.response.order.BillDetail;
import com.torsavio.module.rpc.response.order.CancelRule;
import com.torsavio.module.rpc.response.order.Order;
import com.torsavio.module.rpc.response.order.OrderDetail;
import com.torsavio.module.rpc.response.order.OrderTrack;
import com.torsavio.module.rpc.response.order.RealFeeResponse;
import com.torsavio.module.rpc.response.wallet.Bill;
import com.torsavio.module.rpc.response.wallet.BillMonthly;
import com.torsavio.module.rpc.response.wallet.Province;
import com.torsavio.module.rpc.response.wallet.WalletAccount;
import com.torsavio.module.rpc.response.wallet.WithdrawInfo;
import com.torsavio.module.rpc.response.wallet.WithdrawListResponse;
import com.torsavio.module.rpc.response.wallet.WithdrawResponse;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The gateway API of the driver app. Some calls are reached under two names, one per caller
 * group; both names go to the same path.
 */
public interface DriverApi {

    // region driver

    @GET("v1/driver/info")
    Observable<HttpResult<UserEntity>> getUserInfo();

    /**
     * Sends the same request as getUserInfo, so if the path changes, both declarations must change
     * together.
     */
    @GET("v1/driver/info")
    Observable<HttpResult<UserEntity>> getUserRequest();

    /**
     * Takes no parameters, so the request is the same for every driver.
     */
    @GET("v1/config")
    Observable<HttpResult<AppConfigResponse>> getAppConfig();

    /**
     * The type goes out as ?type=...; Retrofit leaves the parameter out when type is null.
     */
    @GET("v1/driver/photos")
    Observable<HttpResult<DriversPhoto>> getDriversPhoto(@Query("type") String type);

    /**
     * 0 means the phone number may be changed now, 1 that it was already changed today.
     */
    @GET("v1/driver/updateMobileRequest")
    Observable<HttpResult<Integer>> checkMobileUpdate();

    @GET("v1/driver/todaySummary")
    Observable<HttpResult<TodaySummary>> getTodaySummary();

    @GET("v1/driver/tools")
    Observable<HttpResult<List<QueryToolsResponse>>> queryTools();

    /**
     * The new status travels only in the request body, and the untyped result means callers learn
     * only whether the change succeeded.
     */
    @POST("v1/driver/workStatus")
    Observable<HttpResult<Object>> changeWorkStatus(@Body WorkStatusRequest request);

    // endregion

    // region messages

    @GET("v1/messages/system")
    Observable<HttpResult<MessageListResponse>> getMessageList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The messages to mark are named by MessageReadRequest. Nothing comes back but the result
     * wrapper.
     */
    @POST("v1/messages/system/read")
    Observable<HttpResult<Object>> readMessage(@Body MessageReadRequest request);

    /**
     * Paged like getMessageList. For example, pageNum 1 and pageSize 20 request
     * v1/messages/events?pageNum=1&pageSize=20.
     */
    @GET("v1/messages/events")
    Observable<HttpResult<EventMessageResponse>> getEventMessages(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * messageNo is put into the path, so "M7" requests v1/messages/events/M7.
     */
    @GET("v1/messages/events/{messageNo}")
    Observable<HttpResult<EventMessage>> queryEventMessage(@Path("messageNo") String messageNo);

    /**
     * Removes a message from the driver's news list.
     */
    @POST("v1/messages/events/{messageNo}/remove")
    Observable<HttpResult<Object>> removeEventMessage(@Path("messageNo") String messageNo);

    // endregion

    // region orders

    @GET("v1/orders")
    Observable<HttpResult<PageResponse<Order>>> queryOrders(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * For example, orderNo "A1" requests v1/orders/A1. queryOrderDetail below sends the identical
     * request.
     */
    @GET("v1/orders/{orderNo}")
    Observable<HttpResult<OrderDetail>> getOrderDetail(@Path("orderNo") String orderNo);

    /**
     * Same request as getOrderDetail, so the two paths must be kept in step.
     */
    @GET("v1/orders/{orderNo}")
    Observable<HttpResult<OrderDetail>> queryOrderDetail(@Path("orderNo") String orderNo);

    /**
     * Returns only the order's status number, not the detail object. queryOrderStatus below is the
     * same request.
     */
    @GET("v1/orders/{orderNo}/status")
    Observable<HttpResult<Integer>> getOrderStatus(@Path("orderNo") String orderNo);

    /**
     * Same request as getOrderStatus.
     */
    @GET("v1/orders/{orderNo}/status")
    Observable<HttpResult<Integer>> queryOrderStatus(@Path("orderNo") String orderNo);

    @GET("v1/orders/{orderNo}/realFee")
    Observable<HttpResult<RealFeeResponse>> getRealFee(@Path("orderNo") String orderNo);

    @GET("v1/orders/{orderNo}/track")
    Observable<HttpResult<OrderTrack>> queryOrderTrack(@Path("orderNo") String orderNo);

    /**
     * Body of the three reports: {"orderNo", "lon", "lat", "addr"}. Departure is the arrival at
     * the pick-up point, start the passenger aboard, arrival the arrival at the destination.
     */
    @POST("v1/orders/departure")
    Observable<HttpResult<Object>> reportDeparture(@Body RequestBody body);

    /**
     * Takes the same body shape as reportDeparture; the three trip reports differ only in their
     * path.
     */
    @POST("v1/orders/start")
    Observable<HttpResult<Object>> reportStart(@Body RequestBody body);

    /**
     * Same body shape as reportDeparture, posted to the arrival path.
     */
    @POST("v1/orders/arrival")
    Observable<HttpResult<Object>> reportArrival(@Body RequestBody body);

    /**
     * fetchBillDetail and getBillDetailRequest below send the same GET.
     */
    @GET("v1/orders/{orderNo}/bill")
    Observable<HttpResult<BillDetail>> fetchBillDetail(@Path("orderNo") String orderNo);

    @GET("v1/orders/{orderNo}/bill")
    Observable<HttpResult<BillDetail>> getBillDetailRequest(@Path("orderNo") String orderNo);

    /**
     * Submits the bill as a typed request object, unlike the raw bodies of the trip reports.
     */
    @POST("v1/orders/bill")
    Observable<HttpResult<Object>> sendBill(@Body SendBillRequest request);

    /**
     * Sits under v1/config and takes no order number, so the request is identical for every order.
     */
    @GET("v1/config/cancelRule")
    Observable<HttpResult<CancelRule>> queryOrderCancelRule();

    /**
     * Body: {"orderNo"}.
     */
    @POST("v1/orders/cancel")
    Observable<HttpResult<Object>> driverCancelOrder(@Body RequestBody body);

    /**
     * Separate from driverCancelOrder. This call posts the reason as a typed CancelOrderRequest
     * instead of a raw body.
     */
    @POST("v1/orders/cancelReason")
    Observable<HttpResult<Object>> submitCancelReason(@Body CancelOrderRequest request);

    /**
     * The service state of a city: 1 open, 0 closed.
     */
    @GET("v1/cities/{cityCode}/status")
    Observable<HttpResult<Integer>> queryCityStatus(@Path("cityCode") String cityCode);

    // endregion

    // region wallet

    @GET("v1/wallet/account")
    Observable<HttpResult<WalletAccount>> queryAccount();

    @GET("v1/wallet/bill/config")
    Observable<HttpResult<BillConfig>> fetchBillConfig();

    /**
     * A query sent as POST because its filters travel in the BillListRequest body.
     */
    @POST("v1/wallet/bill/monthly")
    Observable<HttpResult<BillMonthly>> fetchBillMonthly(@Body BillListRequest request);

    /**
     * billId is put into the path; for example, "B9" requests v1/wallet/bills/B9.
     */
    @GET("v1/wallet/bills/{billId}")
    Observable<HttpResult<Bill>> getBill(@Path("billId") String billId);

    @GET("v1/wallet/withdraw/rule")
    Observable<HttpResult<WithdrawRuleResponse>> fetchWithdrawRule();

    /**
     * Unlike the other POSTs here, returns typed data (WithdrawResponse).
     */
    @POST("v1/wallet/withdraw")
    Observable<HttpResult<WithdrawResponse>> submitWithdraw(@Body WithdrawRequest request);

    /**
     * Unlike the other paged lists, the driver number is passed explicitly. For example, ("D1", 1,
     * 20) requests v1/wallet/withdraws?driverNo=D1&pageNum=1&pageSize=20.
     */
    @GET("v1/wallet/withdraws")
    Observable<HttpResult<WithdrawListResponse>> fetchWithdrawList(@Query("driverNo") String driverNo, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * withdrawNo is put into the path.
     */
    @GET("v1/wallet/withdraws/{withdrawNo}")
    Observable<HttpResult<WithdrawInfo>> queryWithdrawInfo(@Path("withdrawNo") String withdrawNo);

    /**
     * The untyped result only tells whether the binding succeeded.
     */
    @POST("v1/wallet/bankcard/bind")
    Observable<HttpResult<Object>> bindBankCard(@Body BindBankCardRequest request);

    /**
     * Unbinds the driver's bank card; the result is the server's message.
     */
    @POST("v1/wallet/bankcard/unbind")
    Observable<HttpResult<String>> unbindBankCard();

    /**
     * Takes no parameters and lives under v1/regions rather than v1/wallet.
     */
    @GET("v1/regions/provinces")
    Observable<HttpResult<List<Province>>> getProvinceList();

    /**
     * The untyped result only tells whether the binding succeeded.
     */
    @POST("v1/wallet/alipay/bind")
    Observable<HttpResult<Object>> bindAliPayAccount(@Body BindAliPayAccountRequest request);

    // endregion
}
