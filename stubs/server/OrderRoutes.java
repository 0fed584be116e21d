package server;

// Stand-in gateway endpoints for orders and the trip (J10-J16): it keeps each driver's orders and
// moves them through their statuses on the app's reports (1 going to the passenger, 2 at the
// pick-up point, 3 passenger aboard, 4 at the destination, 5 bill sent, 9 cancelled), computes the
// fare from the distance and time it measures between the reported points (or the distance a test
// tells it), and serves the order list, details, bills, cancel rule and cancel reasons.

import app.api.DriverApi;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.GatewayServer.Reply;
import server.GatewayServer.Request;
import server.GatewayState.Account;

public final class OrderRoutes {

    public static final int TO_PASSENGER = 1;
    public static final int AT_START = 2;
    public static final int ON_TRIP = 3;
    public static final int AT_DESTINATION = 4;
    public static final int BILL_SENT = 5;
    public static final int CANCELLED = 9;

    public static final int NOT_FOUND = 404;
    public static final int WRONG_STATUS = 4001;

    /** Fare rule: the base fare covers the first BASE_KM, then a price per km and per minute. */
    static final BigDecimal BASE_FARE = new BigDecimal("8.00");
    static final double BASE_KM = 3;
    static final BigDecimal PER_KM = new BigDecimal("2.00");
    static final BigDecimal PER_MINUTE = new BigDecimal("0.50");

    public static final class Trip {
        public final String orderNo;
        public final String driverUid;
        public int status = TO_PASSENGER;
        public String category = "快车";
        public String passengerName = "王先生";
        public String passengerMobile = "13900000000";
        public String startAddr;
        public double startLat;
        public double startLon;
        public String endAddr;
        public double endLat;
        public double endLon;
        public String cityCode = "310100";
        /** 0: the passenger pays after the trip, so the bill goes to the passenger's phone. */
        public int advance;
        public final long publishTime = System.currentTimeMillis();
        /** Set by a test to tell the server the distance driven, in metres; 0 to measure it. */
        public double toldMeters;
        public long pickUpTime;
        public long arrivalTime;
        /** The points the app reported (departure, pick up, arrival), as {lat, lon, time}. */
        public final List<double[]> points = new ArrayList<>();
        public int pickUpPoint = -1;
        public BigDecimal driverTotal;
        public final Map<String, BigDecimal> extraFees = new LinkedHashMap<>();
        public BigDecimal total;
        public String cancelReason;

        Trip(String orderNo, String driverUid) {
            this.orderNo = orderNo;
            this.driverUid = driverUid;
        }
    }

    private static final Map<GatewayServer, OrderRoutes> installed = Collections.synchronizedMap(new IdentityHashMap<>());

    private final Map<String, Trip> trips = new LinkedHashMap<>();
    private final Map<String, Boolean> closedCities = new LinkedHashMap<>();
    private int nextNo = 1;

    public static void install(GatewayServer server) {
        OrderRoutes orders = new OrderRoutes();
        installed.put(server, orders);
        GatewayState state = server.state();

        server.route(DriverApi.class, "queryOrders", request -> AccountRoutes.signedIn(state, request, account ->
                Reply.ok(orders.page(account, intQuery(request, "pageNum", 1), intQuery(request, "pageSize", 10)))));

        server.route(DriverApi.class, "getOrderDetail", request -> orders.withTrip(state, request, request.pathParams.get("orderNo"),
                trip -> Reply.ok(detail(trip))));

        server.route(DriverApi.class, "getOrderStatus", request -> orders.withTrip(state, request, request.pathParams.get("orderNo"),
                trip -> Reply.ok(trip.status)));

        server.route(DriverApi.class, "getRealFee", request -> orders.withTrip(state, request, request.pathParams.get("orderNo"), trip -> {
            Map<String, Object> fee = new LinkedHashMap<>();
            fee.put("orderNo", trip.orderNo);
            fee.put("driverTotalAmount", money(trip.status >= ON_TRIP && trip.status != CANCELLED ? orders.fare(trip) : BigDecimal.ZERO));
            return Reply.ok(fee);
        }));

        server.route(DriverApi.class, "queryOrderTrack", request -> orders.withTrip(state, request, request.pathParams.get("orderNo"), trip -> {
            List<Map<String, Object>> points = new ArrayList<>();
            for (double[] p : trip.points) {
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("lat", String.valueOf(p[0]));
                point.put("lon", String.valueOf(p[1]));
                point.put("time", (long) p[2]);
                points.add(point);
            }
            Map<String, Object> track = new LinkedHashMap<>();
            track.put("points", points);
            return Reply.ok(track);
        }));

        server.route(DriverApi.class, "reportDeparture", request -> orders.report(state, request, TO_PASSENGER, AT_START));
        server.route(DriverApi.class, "reportStart", request -> orders.report(state, request, AT_START, ON_TRIP));
        server.route(DriverApi.class, "reportArrival", request -> orders.report(state, request, ON_TRIP, AT_DESTINATION));

        server.route(DriverApi.class, "fetchBillDetail", request -> orders.withTrip(state, request, request.pathParams.get("orderNo"), trip -> {
            if (trip.driverTotal == null) {
                return Reply.error(WRONG_STATUS, "账单尚未生成");
            }
            return Reply.ok(orders.bill(trip));
        }));

        server.route(DriverApi.class, "sendBill", request -> orders.withTrip(state, request, request.field("orderNo"), trip -> {
            if (trip.status != AT_DESTINATION) {
                return Reply.error(WRONG_STATUS, "订单状态已变更，不能发送账单");
            }
            Map<String, BigDecimal> fees = new LinkedHashMap<>();
            String[][] names = {{"highSpeedFare", "高速费"}, {"roadFare", "路桥费"}, {"parkingFare", "停车费"}, {"otherFare", "其他费用"}};
            for (String[] name : names) {
                String value = request.field(name[0]);
                if (value == null || value.isEmpty()) {
                    continue;
                }
                BigDecimal fee;
                try {
                    fee = new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
                } catch (NumberFormatException e) {
                    return Reply.error(GatewayServer.BAD_REQUEST, name[1] + "金额错误");
                }
                if (fee.signum() < 0) {
                    return Reply.error(GatewayServer.BAD_REQUEST, name[1] + "金额错误");
                }
                if (fee.signum() > 0) {
                    fees.put(name[1], fee);
                }
            }
            synchronized (orders) {
                trip.extraFees.putAll(fees);
                BigDecimal total = trip.driverTotal;
                for (BigDecimal fee : fees.values()) {
                    total = total.add(fee);
                }
                trip.total = total;
                trip.status = BILL_SENT;
            }
            return Reply.ok(null);
        }));

        server.route(DriverApi.class, "queryOrderCancelRule", request -> {
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("title", "取消规则");
            rule.put("content", "接驾途中可以取消订单；取消后请说明原因。到达上车点后不能取消。");
            return Reply.ok(rule);
        });

        server.route(DriverApi.class, "driverCancelOrder", request -> orders.withTrip(state, request, request.field("orderNo"), trip -> {
            synchronized (orders) {
                if (trip.status != TO_PASSENGER) {
                    return Reply.error(WRONG_STATUS, "当前订单状态不能取消");
                }
                trip.status = CANCELLED;
            }
            Map<String, Object> cancelled = new LinkedHashMap<>();
            cancelled.put("orderNo", trip.orderNo);
            cancelled.put("orderStatus", trip.status);
            return Reply.ok(cancelled);
        }));

        server.route(DriverApi.class, "submitCancelReason", request -> orders.withTrip(state, request, request.field("orderNo"), trip -> {
            String reason = request.field("reason");
            if (reason == null || reason.trim().isEmpty()) {
                return Reply.error(GatewayServer.BAD_REQUEST, "请填写取消原因");
            }
            synchronized (orders) {
                if (trip.status != CANCELLED) {
                    return Reply.error(WRONG_STATUS, "订单未取消");
                }
                trip.cancelReason = reason.trim();
            }
            return Reply.ok(null);
        }));

        server.route(DriverApi.class, "queryCityStatus", request -> {
            Boolean closed = orders.closedCities.get(request.pathParams.get("cityCode"));
            return Reply.ok(closed != null && closed ? 0 : 1);
        });
    }

    /** The order state of a server that install() set up. */
    public static OrderRoutes of(GatewayServer server) {
        return installed.get(server);
    }

    /**
     * Assigns a new order to the driver, going from the start to the end point; it waits for the
     * driver to reach the passenger.
     */
    public synchronized Trip assign(Account driver, String startAddr, double startLat, double startLon,
                                    String endAddr, double endLat, double endLon) {
        String orderNo = String.format("T%tY%<tm%<td%04d", new java.util.Date(), nextNo++);
        Trip trip = new Trip(orderNo, driver.uid);
        trip.startAddr = startAddr;
        trip.startLat = startLat;
        trip.startLon = startLon;
        trip.endAddr = endAddr;
        trip.endLat = endLat;
        trip.endLon = endLon;
        trips.put(orderNo, trip);
        return trip;
    }

    public synchronized Trip trip(String orderNo) {
        return trips.get(orderNo);
    }

    /** Takes the order to the destination as the app's reports would, after a trip of the given length. */
    public synchronized void finishRide(Trip trip, double meters) {
        trip.pickUpTime = System.currentTimeMillis();
        trip.arrivalTime = trip.pickUpTime;
        trip.toldMeters = meters;
        trip.driverTotal = fare(trip);
        trip.status = AT_DESTINATION;
    }

    /** The passenger cancels: the order ends whatever step it was at before the trip. */
    public synchronized void cancelByPassenger(String orderNo) {
        Trip trip = trips.get(orderNo);
        if (trip.status <= AT_START) {
            trip.status = CANCELLED;
        }
    }

    public synchronized void setCityClosed(String cityCode, boolean closed) {
        closedCities.put(cityCode, closed);
    }

    interface TripRoute {
        Reply handle(Trip trip) throws Exception;
    }

    /** Runs the route for one of the signed-in driver's own orders. */
    private Reply withTrip(GatewayState state, Request request, String orderNo, TripRoute route) throws Exception {
        return AccountRoutes.signedIn(state, request, account -> {
            Trip trip = trip(orderNo);
            if (trip == null || !trip.driverUid.equals(account.uid)) {
                return Reply.error(NOT_FOUND, "订单不存在");
            }
            return route.handle(trip);
        });
    }

    /** A report of the driver's location that moves the order from one status to the next. */
    private Reply report(GatewayState state, Request request, int from, int to) throws Exception {
        return withTrip(state, request, request.field("orderNo"), trip -> {
            double lat;
            double lon;
            try {
                lat = Double.parseDouble(request.field("lat"));
                lon = Double.parseDouble(request.field("lon"));
            } catch (RuntimeException e) {
                return Reply.error(GatewayServer.BAD_REQUEST, "定位信息错误");
            }
            synchronized (this) {
                if (trip.status != from) {
                    return Reply.error(WRONG_STATUS, trip.status == CANCELLED ? "订单已取消" : "订单状态已变更");
                }
                long now = System.currentTimeMillis();
                trip.points.add(new double[]{lat, lon, now});
                if (to == ON_TRIP) {
                    trip.pickUpTime = now;
                    trip.pickUpPoint = trip.points.size() - 1;
                } else if (to == AT_DESTINATION) {
                    trip.arrivalTime = now;
                    trip.driverTotal = fare(trip);
                }
                trip.status = to;
            }
            return Reply.ok(null);
        });
    }

    /** Metres driven since the pick up: what a test told, or else measured along the reported points. */
    synchronized double drivenMeters(Trip trip) {
        double measured = 0;
        for (int i = Math.max(trip.pickUpPoint, 0) + 1; trip.pickUpPoint >= 0 && i < trip.points.size(); i++) {
            double[] a = trip.points.get(i - 1);
            double[] b = trip.points.get(i);
            measured += meters(a[0], a[1], b[0], b[1]);
        }
        return trip.toldMeters > 0 ? trip.toldMeters : measured;
    }

    synchronized long drivenMinutes(Trip trip) {
        long end = trip.arrivalTime > 0 ? trip.arrivalTime : System.currentTimeMillis();
        return trip.pickUpTime > 0 ? (end - trip.pickUpTime) / 60000 : 0;
    }

    BigDecimal distanceFee(Trip trip) {
        double km = Math.max(0, drivenMeters(trip) / 1000 - BASE_KM);
        return PER_KM.multiply(BigDecimal.valueOf(km)).setScale(2, RoundingMode.HALF_UP);
    }

    BigDecimal timeFee(Trip trip) {
        return PER_MINUTE.multiply(BigDecimal.valueOf(drivenMinutes(trip))).setScale(2, RoundingMode.HALF_UP);
    }

    /** The trip's fare now: base fare, the km beyond the base distance and the minutes driven. */
    BigDecimal fare(Trip trip) {
        return BASE_FARE.add(distanceFee(trip)).add(timeFee(trip));
    }

    private synchronized Map<String, Object> bill(Trip trip) {
        List<Map<String, Object>> fares = new ArrayList<>();
        fares.add(fareLine(0, "起步价", BASE_FARE));
        fares.add(fareLine(0, "里程费", distanceFee(trip)));
        fares.add(fareLine(1, String.format("里程%.1f公里", drivenMeters(trip) / 1000), null));
        fares.add(fareLine(0, "时长费", timeFee(trip)));
        fares.add(fareLine(1, "时长" + drivenMinutes(trip) + "分钟", null));
        for (Map.Entry<String, BigDecimal> fee : trip.extraFees.entrySet()) {
            fares.add(fareLine(0, fee.getKey(), fee.getValue()));
        }
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("orderNo", trip.orderNo);
        bill.put("driverTotalAmount", money(trip.driverTotal));
        bill.put("fareList", fares);
        return bill;
    }

    /** Amounts go out as decimal strings, which keeps the cents exact. */
    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static Map<String, Object> fareLine(int type, String name, BigDecimal fare) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("itemType", type);
        line.put("fareName", name);
        line.put("fare", fare != null ? money(fare) : null);
        return line;
    }

    private synchronized Map<String, Object> page(Account account, int pageNum, int pageSize) {
        List<Trip> own = new ArrayList<>();
        for (Trip trip : trips.values()) {
            if (trip.driverUid.equals(account.uid)) {
                own.add(0, trip);
            }
        }
        int pages = Math.max(1, (own.size() + pageSize - 1) / pageSize);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < Math.min(own.size(), pageNum * pageSize); i++) {
            Trip trip = own.get(i);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderNo", trip.orderNo);
            order.put("category", trip.category);
            order.put("startAddr", trip.startAddr);
            order.put("endAddr", trip.endAddr);
            order.put("publishOrderTime", trip.publishTime);
            order.put("orderStatus", trip.status);
            order.put("orderStatusShow", statusText(trip.status));
            list.add(order);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        page.put("pageNum", pageNum);
        page.put("pages", pages);
        page.put("total", own.size());
        return page;
    }

    private static Map<String, Object> detail(Trip trip) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("orderNo", trip.orderNo);
        detail.put("orderStatus", trip.status);
        detail.put("orderStatusShow", statusText(trip.status));
        detail.put("orderBelongTime", String.valueOf(trip.publishTime));
        detail.put("passengerName", trip.passengerName);
        detail.put("passengerMobile", trip.passengerMobile);
        detail.put("distance", String.valueOf(Math.round(meters(trip.startLat, trip.startLon, trip.endLat, trip.endLon))));
        detail.put("startAddr", trip.startAddr);
        detail.put("startLat", String.valueOf(trip.startLat));
        detail.put("startLon", String.valueOf(trip.startLon));
        detail.put("endAddr", trip.endAddr);
        detail.put("endLat", String.valueOf(trip.endLat));
        detail.put("endLon", String.valueOf(trip.endLon));
        detail.put("cityCode", trip.cityCode);
        detail.put("advance", trip.advance);
        return detail;
    }

    static String statusText(int status) {
        switch (status) {
            case TO_PASSENGER:
                return "去接乘客";
            case AT_START:
                return "等待乘客上车";
            case ON_TRIP:
                return "行程中";
            case AT_DESTINATION:
                return "待发送账单";
            case BILL_SENT:
                return "待支付";
            case CANCELLED:
                return "已取消";
            default:
                return "已完成";
        }
    }

    /** Great-circle distance in metres. */
    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static int intQuery(Request request, String name, int fallback) {
        String value = request.query.get(name);
        try {
            return value != null ? Integer.parseInt(value) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
