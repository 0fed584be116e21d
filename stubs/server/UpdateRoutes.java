package server;

// Stand-in for the app's release service and for the chat robot that takes error reports. The
// upgrade check (UpdateApi.checkUpgrade) is answered from this server's version table against the
// build the app sends; the APK files of the table and the robot webhook are served on a second
// loopback port, as they live on other hosts than the gateway.

import app.crash.report.ErrorReporter;
import app.update.http.UpdateApi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import server.GatewayServer.Reply;

public final class UpdateRoutes {

    /** One published version: its build number orders the table. */
    public static final class Release {
        public final String version;
        public final int build;
        public final boolean forced;
        public final String title;
        public final String content;
        public final byte[] apk;

        public Release(String version, int build, boolean forced, String title, String content, byte[] apk) {
            this.version = version;
            this.build = build;
            this.forced = forced;
            this.title = title;
            this.content = content;
            this.apk = apk;
        }
    }

    private static final List<Release> releases = new CopyOnWriteArrayList<>();
    /** The name of each APK file served, oldest first. */
    public static final List<String> served = new CopyOnWriteArrayList<>();
    /** The text of each report the robot took, oldest first. */
    public static final List<String> reports = new CopyOnWriteArrayList<>();
    private static final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private static HttpServer files;
    private static String robotToken;

    private UpdateRoutes() {
    }

    public static void install(GatewayServer server) throws IOException {
        files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/apk/", UpdateRoutes::serveApk);
        files.createContext("/robot/send", UpdateRoutes::takeReport);
        files.setExecutor(Executors.newCachedThreadPool());
        files.start();
        robotToken = UUID.randomUUID().toString().replace("-", "");
        ErrorReporter.webhookUrl = filesUrl() + "robot/send?access_token=" + robotToken;

        // type 0: asked by the driver, 1: automatic; both get the same answer.
        server.route(UpdateApi.class, "checkUpgrade", request -> {
            String type = request.query.get("type");
            if (!"0".equals(type) && !"1".equals(type)) {
                return Reply.error(GatewayServer.BAD_REQUEST, "type错误");
            }
            int build;
            try {
                build = Integer.parseInt(request.header("appBuild"));
            } catch (NumberFormatException e) {
                return Reply.error(GatewayServer.BAD_REQUEST, "appBuild错误");
            }
            return Reply.ok(answer(build, request.header("appVersion")));
        });
    }

    /** Adds a version to the table. */
    public static void publish(Release release) {
        releases.add(release);
    }

    /** Empties the version table, the log of served files and the robot's reports. */
    public static void reset() {
        releases.clear();
        served.clear();
        reports.clear();
    }

    /**
     * The newest release above the app's build; the update is forced when any release it skips
     * over is forced.
     */
    static Map<String, Object> answer(int appBuild, String appVersion) {
        Release newest = null;
        boolean forced = false;
        for (Release release : releases) {
            if (release.build > appBuild) {
                forced |= release.forced;
                if (newest == null || release.build > newest.build) {
                    newest = release;
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (newest == null) {
            data.put("upgrade", "0");
            data.put("lastVersion", appVersion);
            return data;
        }
        data.put("upgrade", "1");
        data.put("policy", forced ? "1" : "0");
        data.put("lastVersion", newest.version);
        data.put("title", newest.title);
        data.put("content", newest.content);
        data.put("url", filesUrl() + "apk/" + newest.version + ".apk");
        return data;
    }

    static String filesUrl() {
        return "http://127.0.0.1:" + files.getAddress().getPort() + "/";
    }

    private static void serveApk(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/apk/".length());
        Release found = null;
        for (Release release : releases) {
            if (name.equals(release.version + ".apk")) {
                found = release;
            }
        }
        if (!"GET".equals(exchange.getRequestMethod()) || found == null) {
            GatewayServer.send(exchange, 404, "application/json", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        served.add(name);
        GatewayServer.send(exchange, 200, "application/vnd.android.package-archive", found.apk);
    }

    /** Takes a robot message as the robot does: a JSON body, the token in the query. */
    @SuppressWarnings("unchecked")
    private static void takeReport(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, Object> reply = new LinkedHashMap<>();
        Object text = null;
        if ("POST".equals(exchange.getRequestMethod()) && body.trim().startsWith("{")) {
            Map<String, Object> message = (Map<String, Object>) json.fromJson(body);
            Object markdown = message.get("markdown");
            if ("markdown".equals(message.get("msgtype")) && markdown instanceof Map) {
                text = ((Map<String, Object>) markdown).get("text");
            }
        }
        if (query == null || !query.equals("access_token=" + robotToken)) {
            reply.put("errcode", 300001);
            reply.put("errmsg", "token is not exist");
        } else if (text == null) {
            reply.put("errcode", 40035);
            reply.put("errmsg", "缺少参数 markdown.text");
        } else {
            reports.add(String.valueOf(text));
            reply.put("errcode", 0);
            reply.put("errmsg", "ok");
        }
        GatewayServer.send(exchange, 200, "application/json", json.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }
}
