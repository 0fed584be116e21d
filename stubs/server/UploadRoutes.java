package server;

// Stand-in for the app's file upload server (FileUploadApi, EnvConfig.mFileUploadUrl), a second small
// server on loopback: it takes the multipart files of a signed-in driver, keeps them and answers each
// one's address, where it then serves the file. On the gateway it adds the order's recording report
// (OrderApi.reportOrderTape), which accepts only an address this server gave out.

import app.api.OrderApi;

import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torsavio.module.basecommon.config.EnvConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import server.GatewayServer.Reply;

public final class UploadRoutes {

    public static final class StoredFile {
        public final String key;
        public final String fileName;
        public final String uploaderUid;
        public final byte[] bytes;

        StoredFile(String key, String fileName, String uploaderUid, byte[] bytes) {
            this.key = key;
            this.fileName = fileName;
            this.uploaderUid = uploaderUid;
            this.bytes = bytes;
        }
    }

    public static final class State {
        /** address -> file, in upload order. */
        public final Map<String, StoredFile> files = new LinkedHashMap<>();
        /** order number -> the recording address reported for it. */
        public final Map<String, String> tapes = new LinkedHashMap<>();
        String baseUrl;

        public synchronized String tape(String orderNo) {
            return tapes.get(orderNo);
        }

        public synchronized StoredFile file(String url) {
            return files.get(url);
        }
    }

    private static final State STATE = new State();

    public static State state() {
        return STATE;
    }

    public static void install(GatewayServer gateway) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> serve(gateway, exchange));
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        STATE.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        EnvConfig.mFileUploadUrl = STATE.baseUrl;

        gateway.route(OrderApi.class, "reportOrderTape", request -> AccountRoutes.signedIn(gateway.state(), request, account -> {
            String url = request.field("tape");
            synchronized (STATE) {
                StoredFile file = url != null ? STATE.files.get(url) : null;
                if (file == null || !file.uploaderUid.equals(account.uid)) {
                    return Reply.error(GatewayServer.BAD_REQUEST, "录音地址无效");
                }
                STATE.tapes.put(request.pathParams.get("orderNo"), url);
            }
            return Reply.ok(url);
        }));
    }

    private static void serve(GatewayServer gateway, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/files/")) {
            StoredFile file = STATE.file(STATE.baseUrl + path.substring(1));
            if (file == null) {
                GatewayServer.send(exchange, 404, "application/octet-stream", new byte[0]);
            } else {
                GatewayServer.send(exchange, 200, "application/octet-stream", file.bytes);
            }
            return;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        int status = 200;
        if (!"POST".equals(exchange.getRequestMethod()) || !"/uploadWithStreamBatch".equals(path)) {
            status = 404;
            out.put("code", 404);
            out.put("msg", "no route " + path);
        } else {
            String token = exchange.getRequestHeaders().getFirst("token");
            GatewayState.Account account = gateway.state().findByToken(token);
            if (account == null) {
                out.put("code", gateway.state().endedCode(token));
                out.put("msg", "登录已过期，请重新登录");
            } else {
                out.put("code", GatewayServer.OK);
                out.put("msg", "success");
                out.put("data", store(account, exchange));
            }
        }
        byte[] bytes = new Moshi.Builder().build().adapter(Object.class).serializeNulls().toJson(out).getBytes(StandardCharsets.UTF_8);
        GatewayServer.send(exchange, status, "application/json;charset=UTF-8", bytes);
    }

    /** Keeps each file part of the multipart body and describes it as FileUploadEntity does. */
    private static List<Map<String, Object>> store(GatewayState.Account account, HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        List<Map<String, Object>> entities = new ArrayList<>();
        int b = contentType != null ? contentType.indexOf("boundary=") : -1;
        if (b < 0) {
            return entities;
        }
        byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int f = headers.indexOf("filename=\"");
            if (f >= 0) {
                String fileName = headers.substring(f + 10, headers.indexOf('"', f + 10));
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String key = UUID.randomUUID().toString().replace("-", "");
                String url = STATE.baseUrl + "files/" + key + "/" + fileName;
                synchronized (STATE) {
                    STATE.files.put(url, new StoredFile(key, fileName, account.uid, content));
                }
                Map<String, Object> entity = new LinkedHashMap<>();
                entity.put("key", key);
                entity.put("validUrl", url);
                entity.put("description", content.length + " bytes");
                entity.put("fileName", fileName);
                entity.put("success", content.length > 0);
                entities.add(entity);
            }
            start = next;
        }
        return entities;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
