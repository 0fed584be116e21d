package server;

// Stand-in gateway endpoints of the home screen and the personal pages: today's summary, the tools
// grid, the work status, the certificate photos, and the driver's system and event messages
// (DriverApi). Each driver's figures and lists are kept in State, per driver uid. The
// pictures they name (tool icons, event covers, photos) are served under files/, a plain one each.

import com.sun.net.httpserver.HttpExchange;


import app.api.DriverApi;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import server.GatewayServer.Reply;
import server.GatewayServer.Request;

public final class HomeRoutes {

    public static final int OFFLINE = 0;
    public static final int ONLINE = 1;
    public static final int ON_SERVICE = 2;

    /** Read state of a system message, as the app reads msgRead. */
    public static final int READ = 2;
    public static final int UNREAD = 1;

    private static final Map<GatewayServer, State> STATES = new WeakHashMap<>();

    private HomeRoutes() {
    }

    public static synchronized State state(GatewayServer server) {
        return STATES.computeIfAbsent(server, State::new);
    }

    /** A trip the driver finished: its fare (yuan), length (hours) and day. */
    public static final class Trip {
        public final BigDecimal fare;
        public final BigDecimal hours;
        public final LocalDate day;

        public Trip(BigDecimal fare, BigDecimal hours, LocalDate day) {
            this.fare = fare;
            this.hours = hours;
            this.day = day;
        }
    }

    public static final class Driver {
        public int workStatus = OFFLINE;
        /** Times the work status was changed by the app. */
        public int workStatusChanges;
        public final List<Trip> trips = new ArrayList<>();
        /** Event messages (news), newest first; removed ones are taken out. */
        public final List<Map<String, Object>> events = new ArrayList<>();
        /** The pinned event message, if any. */
        public Map<String, Object> pinned;
        /** System messages, newest first. */
        public final List<Map<String, Object>> systemMessages = new ArrayList<>();
        /** Photo type (e.g. "driver") -> certificates, each {title, photoUrls: [{name, url}]}. */
        public final Map<String, List<Map<String, Object>>> photos = new LinkedHashMap<>();
    }

    public static final class State {
        private final GatewayServer server;
        private final Map<String, Driver> drivers = new LinkedHashMap<>();
        /** The tools grid, the same for every driver. */
        public final List<Map<String, Object>> tools = new ArrayList<>();
        private int nextMessage = 1;

        State(GatewayServer server) {
            this.server = server;
        }

        public synchronized Driver driver(String uid) {
            return drivers.computeIfAbsent(uid, u -> new Driver());
        }

        public synchronized Map<String, Object> addTool(String title, int appCode, String skipId) {
            Map<String, Object> tool = new LinkedHashMap<>();
            tool.put("title", title);
            tool.put("icon", server.baseUrl() + "files/tool-" + appCode + ".png");
            tool.put("appCode", appCode);
            tool.put("skipId", skipId);
            tools.add(tool);
            return tool;
        }

        /** Adds an event message at the top of the driver's news; contextType/context say what it opens. */
        public synchronized Map<String, Object> addEvent(String uid, String title, String summary, int contextType, String context) {
            Map<String, Object> event = event(title, summary, contextType, context);
            driver(uid).events.add(0, event);
            return event;
        }

        public synchronized Map<String, Object> pin(String uid, String title, String summary, int contextType, String context) {
            Map<String, Object> event = event(title, summary, contextType, context);
            event.put("top", true);
            driver(uid).pinned = event;
            return event;
        }

        public synchronized Map<String, Object> addSystemMessage(String uid, String title, String content) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("msgId", "S" + nextMessage++);
            message.put("msgTitle", title);
            message.put("msgContent", content);
            message.put("msgDate", System.currentTimeMillis());
            message.put("msgRead", UNREAD);
            driver(uid).systemMessages.add(0, message);
            return message;
        }

        public synchronized Map<String, Object> addCertificate(String uid, String type, String title, String... namesAndUrls) {
            List<Map<String, Object>> urls = new ArrayList<>();
            for (int i = 0; i + 1 < namesAndUrls.length; i += 2) {
                Map<String, Object> photo = new LinkedHashMap<>();
                photo.put("name", namesAndUrls[i]);
                photo.put("url", namesAndUrls[i + 1]);
                urls.add(photo);
            }
            Map<String, Object> certificate = new LinkedHashMap<>();
            certificate.put("title", title);
            certificate.put("photoUrls", urls);
            driver(uid).photos.computeIfAbsent(type, t -> new ArrayList<>()).add(certificate);
            return certificate;
        }

        private Map<String, Object> event(String title, String summary, int contextType, String context) {
            long now = System.currentTimeMillis();
            Map<String, Object> event = new LinkedHashMap<>();
            String messageNo = "E" + nextMessage++;
            event.put("messageNo", messageNo);
            event.put("title", title);
            event.put("summary", summary);
            event.put("coverPicture", server.baseUrl() + "files/" + messageNo + ".png");
            event.put("contextType", contextType);
            event.put("context", context);
            event.put("messageTime", now);
            event.put("sendTime", now);
            event.put("top", false);
            return event;
        }

        synchronized Map<String, Object> summary(Driver driver) {
            LocalDate today = LocalDate.now();
            int count = 0;
            BigDecimal amount = BigDecimal.ZERO;
            BigDecimal hours = BigDecimal.ZERO;
            for (Trip trip : driver.trips) {
                if (trip.day.equals(today)) {
                    count++;
                    amount = amount.add(trip.fare);
                    hours = hours.add(trip.hours);
                }
            }
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("orderCount", count);
            // Moshi writes no BigDecimal here; the app reads these from strings too.
            summary.put("amount", amount.toPlainString());
            summary.put("time", hours.toPlainString());
            return summary;
        }
    }

    public static void install(GatewayServer server) {
        GatewayState accounts = server.state();
        State state = state(server);
        server.pages("files/", HomeRoutes::serveImage);

        server.route(DriverApi.class, "getTodaySummary", request -> AccountRoutes.signedIn(accounts, request, account ->
                Reply.ok(state.summary(state.driver(account.uid)))));

        server.route(DriverApi.class, "queryTools", request -> AccountRoutes.signedIn(accounts, request, account -> {
            synchronized (state) {
                return Reply.ok(new ArrayList<>(state.tools));
            }
        }));

        // Only a driver in NORMAL status may go online; a driver on a trip can't go offline.
        server.route(DriverApi.class, "changeWorkStatus", request -> AccountRoutes.signedIn(accounts, request, account -> {
            Object value = request.json.get("workStatus");
            int status = value instanceof Number ? ((Number) value).intValue() : -1;
            if (status != ONLINE && status != OFFLINE) {
                return Reply.error(GatewayServer.BAD_REQUEST, "出车状态错误");
            }
            synchronized (state) {
                Driver driver = state.driver(account.uid);
                if (status == ONLINE && account.driverStatus != GatewayState.DRIVER_NORMAL) {
                    return Reply.error(GatewayServer.BAD_REQUEST, "该账号状态异常");
                }
                if (status == OFFLINE && driver.workStatus == ON_SERVICE) {
                    return Reply.error(GatewayServer.BAD_REQUEST, "行程中不能收车");
                }
                driver.workStatus = status;
                driver.workStatusChanges++;
                return Reply.ok(null);
            }
        }));

        server.route(DriverApi.class, "getDriversPhoto", request -> AccountRoutes.signedIn(accounts, request, account -> {
            synchronized (state) {
                List<Map<String, Object>> list = state.driver(account.uid).photos.get(request.query.get("type"));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("photos", list != null ? new ArrayList<>(list) : new ArrayList<>());
                return Reply.ok(data);
            }
        }));

        server.route(DriverApi.class, "getMessageList", request -> AccountRoutes.signedIn(accounts, request, account -> {
            synchronized (state) {
                return Reply.ok(page(state.driver(account.uid).systemMessages, request));
            }
        }));

        server.route(DriverApi.class, "readMessage", request -> AccountRoutes.signedIn(accounts, request, account -> {
            synchronized (state) {
                for (Map<String, Object> message : state.driver(account.uid).systemMessages) {
                    if (message.get("msgId").equals(request.field("msgId"))) {
                        message.put("msgRead", READ);
                        return Reply.ok(null);
                    }
                }
                return Reply.error(GatewayServer.BAD_REQUEST, "消息不存在");
            }
        }));

        server.route(DriverApi.class, "getEventMessages", request -> AccountRoutes.signedIn(accounts, request, account -> {
            synchronized (state) {
                Driver driver = state.driver(account.uid);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("page", page(driver.events, request));
                data.put("topping", driver.pinned);
                return Reply.ok(data);
            }
        }));

        // The literal route before the {messageNo} one.
        server.route(DriverApi.class, "removeEventMessage", request -> AccountRoutes.signedIn(accounts, request, account -> {
            synchronized (state) {
                Driver driver = state.driver(account.uid);
                String messageNo = request.pathParams.get("messageNo");
                if (driver.pinned != null && messageNo.equals(driver.pinned.get("messageNo"))) {
                    driver.pinned = null;
                    return Reply.ok(null);
                }
                return driver.events.removeIf(e -> messageNo.equals(e.get("messageNo")))
                        ? Reply.ok(null) : Reply.error(GatewayServer.BAD_REQUEST, "消息不存在");
            }
        }));

        server.route(DriverApi.class, "queryEventMessage", request -> AccountRoutes.signedIn(accounts, request, account -> {
            synchronized (state) {
                Driver driver = state.driver(account.uid);
                String messageNo = request.pathParams.get("messageNo");
                if (driver.pinned != null && messageNo.equals(driver.pinned.get("messageNo"))) {
                    return Reply.ok(driver.pinned);
                }
                for (Map<String, Object> event : driver.events) {
                    if (messageNo.equals(event.get("messageNo"))) {
                        return Reply.ok(event);
                    }
                }
                return Reply.error(GatewayServer.BAD_REQUEST, "消息不存在");
            }
        }));
    }

    /** A plain picture whose second colour follows its name. */
    private static void serveImage(HttpExchange exchange) throws IOException {
        byte[] image = WebRoutes.png(96, 96, 0x2F80ED, exchange.getRequestURI().getPath().hashCode() & 0xFFFFFF);
        GatewayServer.send(exchange, 200, "image/png", image);
    }

    /** One page of the list in the PageResponse shape; pageNum counts from 1. */
    static Map<String, Object> page(List<Map<String, Object>> all, Request request) {
        return WalletRoutes.page(all, Math.max(1, OrderRoutes.intQuery(request, "pageNum", 1)),
                Math.max(1, OrderRoutes.intQuery(request, "pageSize", 10)), "pages");
    }
}
