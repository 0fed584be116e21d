package app.common.net;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON格式请求体工厂
 */
public final class JsonRequestBodies {

    /**
     * Shared factory, also reached through getJsonMediaType below.
     */
    public static final Companion Companion = new Companion();
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json;charset=UTF-8");

    static {
        // 表单类型，未使用
        MediaType.get("application/x-www-form-urlencoded;charset=UTF-8");
    }

    public static final class Companion {
        public Companion() {
        }

        // 默认 JSON mediaType
        public MediaType getJsonMediaType() {
            return JSON_MEDIA_TYPE;
        }


        /**
         * The body is the object's toString() output, encoded with the given media type.
         */
        public RequestBody toRequestBody(JSONObject jsonObject,
                                            MediaType mediaType) {
            return RequestBody.create(jsonObject.toString(), mediaType);
        }

        /**
         * Values are copied one by one. A null key makes JSONObject.put throw (rethrown as
         * IllegalArgumentException), and a null value leaves that key out.
         */
        public RequestBody toRequestBody(Map<String, ?> params,
                                            MediaType mediaType) {
            JSONObject json = new JSONObject();
            try {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return toRequestBody(json, mediaType);
        }
    }

    public static MediaType getJsonMediaType() {
        return JSON_MEDIA_TYPE;
    }

    /**
     * The map as a JSON body with the default JSON media type.
     */
    public static RequestBody toRequestBody(Map<String, ?> params) {
        return Companion.toRequestBody(params, JSON_MEDIA_TYPE);
    }

}
