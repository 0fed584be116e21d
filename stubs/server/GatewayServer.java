package server;

// Stand-in for the app's HTTP gateway, which can't be reached here. It serves on loopback and
// computes every reply from the request and its own state (GatewayState). Endpoints live in a
// route map: other parts add theirs with route(...), e.g. from a test or a class like AccountRoutes.

import app.util.Md5Utils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.torsavio.module.basecommon.config.EnvConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public final class GatewayServer {

    /** The gateway's path prefix, as in the real gateway URL. */
    public static final String CONTEXT = "/app-bff/";

    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int BAD_SIGN = 401;
    /** Token revoked because the account logged in elsewhere: the app shows a dialog. */
    public static final int TOKEN_REVOKED = 999;
    /** Token unknown or expired: the app signs out silently. */
    public static final int TOKEN_EXPIRED = 998;

    /** The fields SignInterceptor signs, besides the query parameters. */
    private static final String[] SIGNED_HEADERS = {"appId", "brandNo", "appBuild", "appVersion", "deviceId",
            "phoneType", "phoneRelease", "phoneBrand", "phoneModel", "uid", "token", "timestamp"};
    private static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";

    /** One handler per endpoint. */
    public interface Route {
        Reply handle(Request request) throws Exception;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final String body;
        /** The JSON body as a map, empty when there is none. */
        public final Map<String, Object> json;

        Request(String method, String path, String body, Map<String, Object> json) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.json = json;
        }

        public String field(String name) {
            Object value = json.get(name);
            return value != null ? String.valueOf(value) : null;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    /** A reply in the gateway's {code, msg, data} shape. */
    public static final class Reply {
        public final int code;
        public final String msg;
        public final Object data;

        private Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        public static Reply ok(Object data) {
            return new Reply(OK, "success", data);
        }

        public static Reply error(int code, String msg) {
            return new Reply(code, msg, null);
        }
    }

    private static final class Entry {
        final String method;
        final String[] segments;
        final Route route;

        Entry(String method, String path, Route route) {
            this.method = method;
            this.segments = path.split("/");
            this.route = route;
        }

        boolean matches(Request request) {
            String[] parts = request.path.split("/");
            if (!method.equals(request.method) || parts.length != segments.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (!segments[i].startsWith("{") && !segments[i].equals(parts[i])) {
                    return false;
                }
            }
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) {
                    request.pathParams.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                }
            }
            return true;
        }
    }

    private final List<Entry> routes = new ArrayList<>();
    private final GatewayState state = new GatewayState();
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private HttpServer http;

    /**
     * Starts a server with the account endpoints on a free loopback port and points the app's
     * gateway URL at it.
     */
    public static GatewayServer start() throws IOException {
        GatewayServer server = new GatewayServer();
        AccountRoutes.install(server);
        OrderRoutes.install(server);
        HomeRoutes.install(server);
        WalletRoutes.install(server);
        WebRoutes.install(server);
        UploadRoutes.install(server);
        UpdateRoutes.install(server);
        server.listen();
        EnvConfig.mGatewayUrl = server.baseUrl();
        EnvConfig.mH5Url = server.baseUrl() + "h5";
        return server;
    }

    private final Map<String, HttpHandler> pages = new LinkedHashMap<>();

    /** Serves other content than the JSON replies (web pages) under the path, relative to the gateway URL. */
    public GatewayServer pages(String path, HttpHandler handler) {
        pages.put(CONTEXT + path, handler);
        return this;
    }

    public GatewayState state() {
        return state;
    }

    /** Adds an endpoint; path is relative to the gateway URL and may hold {name} segments. */
    public GatewayServer route(String method, String path, Route route) {
        synchronized (routes) {
            routes.add(new Entry(method, path, route));
        }
        return this;
    }

    /** Adds an endpoint at the method and path that a Retrofit interface method declares. */
    public GatewayServer route(Class<?> api, String methodName, Route route) {
        for (Method m : api.getMethods()) {
            if (!m.getName().equals(methodName)) {
                continue;
            }
            if (m.getAnnotation(GET.class) != null) {
                return route("GET", m.getAnnotation(GET.class).value(), route);
            } else if (m.getAnnotation(POST.class) != null) {
                return route("POST", m.getAnnotation(POST.class).value(), route);
            } else if (m.getAnnotation(PUT.class) != null) {
                return route("PUT", m.getAnnotation(PUT.class).value(), route);
            } else if (m.getAnnotation(DELETE.class) != null) {
                return route("DELETE", m.getAnnotation(DELETE.class).value(), route);
            }
        }
        throw new IllegalArgumentException("no HTTP method " + api.getName() + "." + methodName);
    }

    public void listen() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext(CONTEXT, this::serve);
        pages.forEach(http::createContext);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + CONTEXT;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        int status = 200;
        try {
            Request request = read(exchange);
            Entry entry = find(request);
            if (entry == null) {
                status = 404;
                reply = Reply.error(404, "no route " + request.method + " " + request.path);
            } else if (!signatureValid(request)) {
                reply = Reply.error(BAD_SIGN, "签名错误");
            } else {
                reply = entry.route.handle(request);
            }
        } catch (Exception e) {
            status = 500;
            reply = Reply.error(500, String.valueOf(e));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", reply.code);
        out.put("msg", reply.msg);
        out.put("data", reply.data);
        byte[] bytes = json.serializeNulls().toJson(out).getBytes(StandardCharsets.UTF_8);
        send(exchange, status, "application/json;charset=UTF-8", bytes);
    }

    /** Writes a whole reply: its type, status and bytes. */
    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Entry find(Request request) {
        synchronized (routes) {
            for (Entry entry : routes) {
                if (entry.matches(request)) {
                    return entry;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Request read(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        if (body.trim().startsWith("{")) {
            fields = (Map<String, Object>) json.fromJson(body);
        }
        String path = exchange.getRequestURI().getPath().substring(CONTEXT.length());
        Request request = new Request(exchange.getRequestMethod(), path, body, fields);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                request.query.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            request.headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        }
        return request;
    }

    /**
     * Recomputes the sign the app sends: the signed fields and the query, sorted by name, joined
     * as k=v with &, the salt appended, then MD5 in lower-case hex.
     */
    private boolean signatureValid(Request request) {
        String sign = request.header("sign");
        if (sign == null) {
            return false;
        }
        TreeMap<String, String> fields = new TreeMap<>(request.query);
        for (String name : SIGNED_HEADERS) {
            String value = request.header(name);
            if (value != null) {
                fields.put(name, value);
            }
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(field.getKey()).append('=').append(field.getValue());
        }
        text.append(SIGN_SALT);
        return Md5Utils.Companion.md5Hex(text.toString()).equals(sign);
    }
}
