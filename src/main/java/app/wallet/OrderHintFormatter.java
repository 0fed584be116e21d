/*
 * Turns a route distance and duration into hint text with HtmlUtils-colored numbers. Status 3 uses
 * a delivery template and every other status a pick-up template. It also handles order-screen
 * actions: opening the detail, picking a status icon and dialing the passenger. The pick-up
 * arrival time is computed once into cachedTime and reused by later calls on the same instance.
 */
package app.wallet;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.geometry.IntPair;
import app.util.AppHelper;
import app.util.DateFormatUtils;
import app.util.HtmlUtils;
import app.util.NumberFormatUtils;
import app.util.ToastUtils;

import com.torsavio.module.business.R;
import com.torsavio.module.business.ui.OrderDetailActivity;
import com.torsavio.module.rpc.response.order.OrderDetail;

import java.util.Calendar;

public class OrderHintFormatter {
    public Context context;

    /**
     * Set the first time buildHint reaches the pick-up time calculation; nothing in this class
     * clears it, so later route times don't change it.
     */
    public String cachedTime;

    public Calendar calendar = Calendar.getInstance();

    public OrderHintFormatter(Context context) {
        // Holds the application context, so the passed Activity is not kept alive.
        this.context = context.getApplicationContext();
    }

    /**
     * first is treated as meters (divided by 1000 for km) and second as seconds (divided by 60,
     * added as Calendar.SECOND).
     */
    public String buildHint(OrderDetail orderDetail, IntPair routeAndTime) {
        if (orderDetail != null && orderDetail.getOrderStatus() != null && !TextUtils.isEmpty(orderDetail.getOrderBelongTime())) {
            if (orderDetail.getOrderStatus() == 3) {
                String distanceUnit;
                String distanceFormat;
                // Above 500 the distance is shown in km, e.g. 1234 becomes 1.234 and goes to
                // roundDouble with one place; 500 or less stays in meters.
                if (routeAndTime.getFirst() > 500) {
                    distanceUnit = context.getString(R.string.str_km);
                    distanceFormat = String.valueOf(NumberFormatUtils.roundDouble(routeAndTime.getFirst() / 1000d, 1));
                    distanceFormat = HtmlUtils.wrapWithFontColor(distanceFormat, "black");
                } else {
                    distanceUnit = context.getString(R.string.str_meter);
                    // The int cast drops any fraction left after roundDouble.
                    int distance = (int) NumberFormatUtils.roundDouble(routeAndTime.getFirst(), 2);
                    distanceFormat = String.valueOf(distance);
                    distanceFormat = HtmlUtils.wrapWithFontColor(distanceFormat, "black");
                }

                String result = context.getString(R.string.str_route_and_time_hint_deliver);

                // Integer division drops leftover seconds. For example, 4500 s gives 75 min, hour
                // 1 and mins 15, so timeFormat is 1, the hour word, then 15. 600 s gives just 10
                // because hourStr stays empty.
                int min = (int) (routeAndTime.getSecond() / 60);
                int hour = 0;
                String hourStr = "";
                if (min >= 60) {
                    hour = min / 60;
                    hourStr = hour + context.getString(R.string.str_hour);
                }
                int mins = min % 60;

                String minStr = context.getString(R.string.str_minute);
                String timeFormat = hourStr + mins;
                timeFormat = HtmlUtils.wrapWithFontColor(timeFormat, "black");

                return String.format(result, distanceFormat, distanceUnit, timeFormat, minStr);
            } else {
                String distanceUnit;
                String distanceFormat;
                if (routeAndTime.getFirst() > 500) {
                    distanceUnit = context.getString(R.string.str_km);
                    distanceFormat = String.valueOf(NumberFormatUtils.roundDouble(routeAndTime.getFirst() / 1000d, 1));
                    distanceFormat = HtmlUtils.wrapWithFontColor(distanceFormat, "black");
                } else {
                    distanceUnit = context.getString(R.string.str_meter);
                    int distance = (int) NumberFormatUtils.roundDouble(routeAndTime.getFirst(), 2);
                    distanceFormat = String.valueOf(distance);
                    distanceFormat = HtmlUtils.wrapWithFontColor(distanceFormat, "black");
                }
                String result = context.getString(R.string.str_route_and_time_hint_pick_up);
                try {
                    int timeToAdd = routeAndTime.getSecond();
                    // Arrival equals the belong time in epoch milliseconds plus the route seconds,
                    // formatted only while nothing is cached.
                    if (cachedTime == null) {
                        calendar.setTimeInMillis(Long.parseLong(orderDetail.getOrderBelongTime()));
                        calendar.add(Calendar.SECOND, timeToAdd);
                        String time = DateFormatUtils.formatTime(calendar.getTime());
                        cachedTime = HtmlUtils.wrapWithFontColor(time, "black");
                    }
                    return String.format(result, distanceFormat, distanceUnit, cachedTime);
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        }
        return "";
    }

    public void openOrderDetail(Activity activity, OrderDetail orderDetail) {
        // The status is required here although only the order number is passed on.
        if (orderDetail == null || orderDetail.getOrderStatus() == null || orderDetail.getOrderNo() == null) {
            return;
        }
        OrderDetailActivity.Companion.start(orderDetail.getOrderNo(), activity);
    }

    public int getStatusIconRes(OrderDetail orderDetail) {
        if (orderDetail != null && orderDetail.getOrderStatus() != null) {
            // Status 1 gives the passenger icon, and 2 or 3 the ending icon; any other or missing
            // status gives -1 rather than a drawable id.
            switch (orderDetail.getOrderStatus()) {
                case 1:
                    return R.drawable.ic_location_passenger_point;
                case 2:
                case 3:
                    return R.drawable.ic_location_ending_point;
            }
        }
        return -1;

    }

    public void callPassenger(Activity activity, OrderDetail orderDetail) {
        if (activity == null) {
            return;
        }
        // The phone is dialed only with an activity, a detail, non-empty status text and a
        // passenger number. A missing number shows a toast, and the other checks return silently.
        if (orderDetail == null) {
            return;
        }
        String statusDesc = orderDetail.getOrderStatusShow();
        if (TextUtils.isEmpty(statusDesc)) {
            return;
        }
        if (TextUtils.isEmpty(orderDetail.getPassengerMobile())) {
            ToastUtils.showShort(activity, "乘客电话不存在");
            return;
        }
        AppHelper.dialPhone(activity, orderDetail.getPassengerMobile());
    }
}
