package server;

// Stand-in gateway's push side for the driver's messages. The messages themselves (system messages
// with read marks, event messages with the pinned one, their HTTP endpoints) are kept by HomeRoutes;
// this adds an event message there and tells the app about it as the real server does, as a Getui
// pass-through payload (the MessageEntity shape); pushTyped sends a business message (e.g. a -103)
// through Getui.

import com.igexin.sdk.PushManager;
import com.squareup.moshi.Moshi;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Future;

public final class MessageRoutes {

    /** The TCP message type that tells the app a system message arrived. */
    public static final int TYPE_SYSTEM_MESSAGE = -103;

    private MessageRoutes() {
    }

    /**
     * Adds an event message for the driver (pinned if asked) and pushes it through Getui. The future
     * completes when the app's push service has handled it.
     */
    public static Future<?> pushEvent(GatewayServer server, String uid, String title, String summary,
                                      int contextType, String context, boolean pinned) {
        HomeRoutes.State state = HomeRoutes.state(server);
        Map<String, Object> event = pinned ? state.pin(uid, title, summary, contextType, context)
                : state.addEvent(uid, title, summary, contextType, context);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("messageNo", event.get("messageNo"));
        payload.put("title", title);
        payload.put("summary", summary);
        payload.put("contextType", contextType);
        payload.put("context", context);
        payload.put("messageTime", event.get("messageTime"));
        payload.put("showRegion", 1);
        payload.put("topFlag", pinned ? 1 : 0);
        payload.put("broadcastFlag", 0);
        String json = new Moshi.Builder().build().adapter(Object.class).toJson(payload);
        return PushManager.getInstance().deliverTransmitMessage(json.getBytes(StandardCharsets.UTF_8));
    }

    /** A business message (type and JSON body, as over TCP) pushed through Getui instead. */
    public static Future<?> pushTyped(int type, String body) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("type", type);
        payload.put("body", body);
        String json = new Moshi.Builder().build().adapter(Object.class).toJson(payload);
        return PushManager.getInstance().deliverTransmitMessage(json.getBytes(StandardCharsets.UTF_8));
    }
}
