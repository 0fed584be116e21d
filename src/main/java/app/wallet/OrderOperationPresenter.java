/*
 * Drives a driver's order screen from the order status the server reports. loadOrder fetches the
 * detail, and showOrderFragment stores a summary in CacheModel, picks a handler from
 * OrderStateFactory and shows its button and page. handleOrderStatus turns a status into the next
 * report: departure for status 1, start for status 2, and arrival after a TCP check for status 3.
 * Each successful report reloads the detail, so the page follows the new status. submitBill ends
 * the flow by clearing the cached order and finishing the activity.
 */
package app.wallet;

import android.content.Context;
import android.text.TextUtils;

import com.torsavio.RecordingService;
import com.torsavio.module.basecommon.entity.OrderEntity;
import com.torsavio.module.basecommon.entity.UserEntity;
import com.torsavio.module.basecommon.http.HttpResult;
import com.torsavio.module.business.R;
import com.torsavio.module.business.tcp.TcpUtil;
import com.torsavio.module.business.ui.CompleteActivity;
import com.torsavio.module.business.ui.OrderOperationActivity;
import com.torsavio.module.rpc.request.SendBillRequest;
import com.torsavio.module.rpc.response.order.OrderDetail;
import com.torsavio.module.rpc.response.order.RealFeeResponse;
import com.bralevex.library.location.common.entity.VenusLocation;
import com.bralevex.library.netty.data.NettyMsgEntity;

import app.api.DriverApi;
import app.common.device.info.CommonExtKt;
import app.common.net.HttpExec;
import app.common.session.CacheModel;
import app.netty.message.NettyMessageFactory;
import app.netty.message.TcpMsgCacheModel;
import app.order.model.OrderRepository;
import app.speech.SpeechManager;
import app.util.EventTracker;

import io.reactivex.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 执行任务逻辑
 */
public class OrderOperationPresenter {
    public Logger logger = LoggerFactory.getLogger("OrderOperationPresenter");
    /**
     * Built from the API passed in. detach sets it to null, so no request method may be called
     * after detach.
     */
    public OrderRepository orderRepository;
    /**
     * Obtained through obtainInstance, so its cached handlers are shared with every other caller
     * of obtainInstance.
     */
    public OrderStateFactory stateFactory;

    public OrderOperationPresenter(DriverApi api) {
        orderRepository = new OrderRepository(api);
        stateFactory = OrderStateFactory.obtainInstance();
    }

    /**
     * Static bridge that lets ArriveEndCallback send the arrival message through a given
     * presenter.
     */
    public static void sendArrival(OrderOperationPresenter presenter, Context context) {
        presenter.sendArrivalMessage(context);
    }

    /**
     * 根据订单状态，显示不同的等待执行   非到达上车点状态，都调用这个方法刷新订单信息
     */
    public void loadOrderDetail(String orderNo, OrderOperationActivity orderActivity) {
        // Passes false, so a failed load shows a message rather than the reload dialog.
        loadOrder(orderNo, orderActivity, false);
    }


    /**
     * 更新预估金额
     * @param orderNo orderNo
     * @param orderActivity OrderOperationActivity
     */
    public void fetchPrice(String orderNo, OrderOperationActivity orderActivity) {
        logger.info("getPrice");
        // With no activity or an empty or null order number, the request is skipped without any
        // notice.
        if (orderActivity==null||TextUtils.isEmpty(orderNo)) {
            return;
        }
        Observable<HttpResult<RealFeeResponse>> realFee = orderRepository.getRealFee(orderNo);
        // Both failure callbacks return null without showing anything, so a failed price fetch
        // leaves the shown price as it was.
        HttpExec.execute(realFee, orderActivity, response -> {
            if (response != null) {
                //总价格为服务器计算而来的
                orderActivity.showPrice(response.getDriverTotalAmount());
            }
            return null;
        }, e -> null, e -> null);
    }

    /**
     * 通过订单状态来处理不同的任务
     * @param orderActivity OrderOperationActivity
     * @param orderDetail OrderDetail
     */
    public void handleOrderStatus(OrderOperationActivity orderActivity, OrderDetail orderDetail) {
        if (orderActivity==null) {
            return;
        }
        // Both a numeric status and a non-empty display text are required; a detail missing either
        // is treated like an unknown status.
        if (orderDetail==null||orderDetail.getOrderStatus()==null||TextUtils.isEmpty(orderDetail.getOrderStatusShow())) {
            orderActivity.onInvalidOrderStatus();
            return;
        }
        int status = orderDetail.getOrderStatus();
        // Each case starts its work and then tracks its event at once. The event is therefore
        // recorded even if the request later fails, or if the handler returned early because no
        // location was cached.
        switch (status) {
            case 1:
                handleArrival(orderActivity, orderDetail);
                EventTracker.instance.trackEvent(R.string.umeng_slide_passenger_arrival);
                break;
            case 2:
                handlePickUp(orderActivity, orderDetail);
                EventTracker.instance.trackEvent(R.string.umeng_slide_passenger_pick);
                break;
            case 3:
                checkNetworkAndStart(orderActivity, orderDetail);
                EventTracker.instance.trackEvent(R.string.umeng_slide_passenger_destination);
                break;
            case 4:
                // Status 4 sends no report here; only the activity is notified.
                orderActivity.onArrivedDestination();
                EventTracker.instance.trackEvent(R.string.umeng_slide_passenger_destination_nav);
                break;
            default:
                orderActivity.onInvalidOrderStatus();
                break;
        }
    }


    public final void handleArrival(OrderOperationActivity orderActivity, OrderDetail orderDetail) {
        // Without a cached location nothing is sent, and the location-error message is shown with
        // false.
        VenusLocation location = CacheModel.getInstance().getLocation();
        if (location == null) {
            orderActivity.showMessage(orderActivity.getString(R.string.str_location_error), false);
            return;
        }
        // Status 1 reports departure with the cached location. On success the detail is reloaded
        // so the page moves to the next status, and the arrive_start string is spoken.
        Observable<HttpResult<Object>> arrival = orderRepository.reportDeparture(location, orderDetail.getOrderNo());
        HttpExec.execute(arrival, orderActivity, true, o -> {
            loadOrderDetail(orderDetail.getOrderNo(), orderActivity);
            SpeechManager.INSTANCE.speak(orderActivity.getString(R.string.arrive_start));
            return null;
        }, e -> {
            orderActivity.showMessage(e.getMsg(), true);
            return null;
        }, e -> {
            orderActivity.showMessage(e.getMsg(), true);
            return null;
        });
    }

    public final void handlePickUp(OrderOperationActivity orderActivity, OrderDetail orderDetail) {
        if (CacheModel.getInstance().getLocation() == null) {
            orderActivity.showMessage(orderActivity.getString(R.string.str_location_error), false);
            return;
        }
        Observable<HttpResult<Object>> completed = orderRepository.reportStart( CacheModel.getInstance().getLocation(), orderDetail.getOrderNo());
        HttpExec.execute(completed, orderActivity, true, o -> {
            loadOrderDetail(orderDetail.getOrderNo(), orderActivity);
            // The passenger name is spoken through digitToChinese when present; a null name speaks
            // the passenger_on string with an empty name.
            String name = "";
            if (orderDetail.getPassengerName() != null) {
                name = CommonExtKt.digitToChinese(orderDetail.getPassengerName());
            }
            SpeechManager.INSTANCE.speak(orderActivity.getString(R.string.passenger_on, name));
            return null;
        }, e -> {
            orderActivity.showMessage(e.getMsg(), true);
            return null;
        }, e -> {
            orderActivity.showMessage(e.getMsg(), true);
            return null;
        });
    }

    /**
     * 根据不同的订单状态来显示Fragment页面
     *
     * @param orderActivity OrderOperationActivity
     * @param orderDetail OrderDetail
     */
    public void showOrderFragment(OrderOperationActivity orderActivity, OrderDetail orderDetail) {
        // Without an activity, a detail and a status, nothing happens, not even the local save.
        if (orderActivity==null||orderDetail==null||orderDetail.getOrderStatus()==null) {
            return;
        }
        // Saved before the state is chosen. For error statuses, the ErrorState handler then clears
        // this saved order again.
        saveOrderLocal(orderDetail);
        int status = orderDetail.getOrderStatus();
         OrderStateHandler state = stateFactory.getState(orderActivity, status);

        if (state==null) {
            return;
        }
        OrderResult orderResult = state.handleOrder(orderDetail);
        // When the result's state is 1, the handler is cast to BaseOrderState to set the
        // bottom-bar button, and the page tag and detail are shown if a success page is present.
        // Any other state shows the error message and its finish flag instead.
        if (orderResult.getState()==1) {
            orderActivity.setButtonInfo(((BaseOrderState) state).getButtonInfo());
            PageResult<OrderDetail> success = orderResult.getSuccess();
            if (success!=null) {
                orderActivity.showFragment(success.getPageTag(), success.getDetail());
            }
        } else {
            OrderError error = orderResult.getError();
            if (error!=null) {
                orderActivity.showOrderError(error.getErrMsg(), error.getShouldFinish());
            }
        }
        // Statuses 2 through 7 hide the cancel option whatever the result. For example, status 5
        // shows the close error and also hides cancel, while status 1 leaves cancel as it was.
        if (status>=2&&status<=7) {
            orderActivity.hideCancelOrder();
        }
    }

    /**
     * 保存订单信息
     * @param orderDetail OrderDetail
     */
    public final void saveOrderLocal(OrderDetail orderDetail) {
        // Only five fields are copied; this summary is what sendArrivalMessage and
        // fetchCancelState later read from the cache.
        OrderEntity entity = new OrderEntity();
        entity.setOrderNo(orderDetail.getOrderNo());
        entity.setDistance(orderDetail.getDistance());
        entity.setStartAddr(orderDetail.getStartAddr());
        entity.setEndAddr(orderDetail.getEndAddr());
        entity.setOrderStatus(orderDetail.getOrderStatus());
        CacheModel.getInstance().setOrder(entity);
    }


    public final void sendArrivalMessage(Context context) {
        // The user may be null and is passed on as it is; only a missing order or a missing
        // location skips the send.
        OrderEntity orderEntity = CacheModel.getInstance().getOrder();
        UserEntity userEntity = CacheModel.getInstance().getUser();
        VenusLocation location = CacheModel.getInstance().getLocation();
        if (orderEntity != null && location != null) {
            // Status 4 is written into the cached entity before the message is built, so the
            // outgoing location message carries the same status that handleOrderStatus treats as
            // arrived at the destination.
            orderEntity.setOrderStatus(4);
            NettyMsgEntity message = NettyMessageFactory.companion.buildOrderLocation(context, orderEntity, userEntity, location);
            TcpUtil.getInstance().sendMessage(message, null);
        }
    }

    public void loadOrder(String orderNo, OrderOperationActivity orderOperationActivity, boolean showErrorDialog) {
        if (orderOperationActivity == null) return;
        Observable<HttpResult<OrderDetail>> orderDetail = orderRepository.getOrderDetail(orderNo);
        // On success the new detail goes to showOrderFragment, which saves it and redraws the page
        // for its status.
        HttpExec.execute(orderDetail, orderOperationActivity, true, detail -> {
            showOrderFragment(orderOperationActivity, detail);
            return null;
        }, e -> {
            // With showErrorDialog true, the activity offers a reload for this order number. With
            // false, as from loadOrderDetail, it shows a plain message instead. Both failure
            // callbacks behave the same.
            if (showErrorDialog) {
                orderOperationActivity.showReloadDialog(orderNo, e.getMsg());
            } else {
                orderOperationActivity.showMessage(e.msg, true);
            }
            return null;
        }, e -> {
            if (showErrorDialog) {
                orderOperationActivity.showReloadDialog(orderNo, e.getMsg());
            } else {
                orderOperationActivity.showMessage(e.msg, true);
            }
            return null;
        });
    }

    public void fetchCancelState(OrderOperationActivity orderActivity, String orderNo) {
        // An activity, a non-empty order number and a cached order must all be present, or nothing
        // is requested.
        if (orderActivity == null) {
            return;
        }
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        OrderEntity order = CacheModel.getInstance().getOrder();
        if (order == null) {
            return;
        }
        Observable<HttpResult<Integer>> status = orderRepository.getOrderStatus(orderNo);
        HttpExec.execute(status, orderActivity, false, integer -> {
            orderActivity.showCancelState(integer);
            return null;
        }, e -> {
            // Failures pass null to showCancelState, so the activity must accept a null state.
            orderActivity.showCancelState(null);
            return null;
        }, e -> {
            orderActivity.showCancelState(null);
            return null;
        });
    }

    public final void checkNetworkAndStart(OrderOperationActivity orderOperationActivity, OrderDetail orderDetail) {
        TcpMsgCacheModel.getInstance().checkConnection(result -> {
            // The report goes out only when the TCP connection check passes. A failed check shows
            // the network error with false; a missing location shows the location error with true.
            if (!result) {
                orderOperationActivity.showMessage(orderOperationActivity.getString(R.string.str_tcp_network_error), false);
                return;
            } else {
                if (CacheModel.getInstance().getLocation() == null) {
                    orderOperationActivity.showMessage(orderOperationActivity.getString(R.string.str_location_error), true);
                    return;
                }
                // Status 3 reports arrival. Its outcome goes to ArriveEndCallback,
                // ArriveErrorCallback and OrderOperationErrorHandler objects instead of inline
                // lambdas.
                Observable<HttpResult<Object>> arrival = orderRepository.reportArrival(CacheModel.getInstance().getLocation(), orderDetail.getOrderNo());
                HttpExec.execute(
                        arrival,
                        orderOperationActivity,
                        true,
                        new ArriveEndCallback(this, orderOperationActivity, orderDetail),
                        new ArriveErrorCallback(this, orderOperationActivity),
                        new OrderOperationErrorHandler(this, orderOperationActivity)
                );
            }
        });
    }


    public void submitBill(OrderOperationActivity activity, SendBillRequest code, OrderDetail orderDetail, String phoneNum) {
        // Tracked before the request, so each tap is counted even if sending fails.
        EventTracker.instance.trackEvent(R.string.umeng_click_rev_money);
        Observable<HttpResult<Object>> task = orderRepository.sendBill(code);
        HttpExec.execute(
                task,
                activity,
                true,
                o -> {
                    // The cached order is cleared first, so later reads of CacheModel see no
                    // active order.
                    CacheModel.getInstance().setOrder(null);
                    String message = activity.getString(R.string.send_bill);
                    // An advance equal to 0 speaks the bills-sent-to-passengers string formatted
                    // with phoneNum. Any other value, or null, speaks send_bill.
                    if (orderDetail != null && orderDetail.getAdvance() != null && orderDetail.getAdvance().equals(Integer.valueOf(0))) {
                        message = activity.getString(R.string.str_bill_were_sent_to_passengers, phoneNum);
                    }
                    SpeechManager.INSTANCE.speak(message);
                    // It then opens CompleteActivity for this order number, marks recording
                    // complete, hides cancel and finishes this activity, in that order.
                    CompleteActivity.start(activity, code.getOrderNo());
                    RecordingService.Companion.setCompleted(true);
                    activity.hideCancelOrder();
                    activity.finish();
                    return null;
                }, e -> {
                    activity.showMessage(e.getMsg(), true);
                    return null;
                }, e -> {
                    activity.showMessage(e.getMsg(), true);
                    return null;
                }
        );
    }

    public void detach() {
        // Only the repository is dropped; stateFactory and logger stay.
        orderRepository = null;
    }

}
