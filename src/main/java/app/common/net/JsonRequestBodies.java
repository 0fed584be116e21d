package app.common.net;

import j.d0;
import j.y;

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
    public static final BodyFactory INSTANCE = new BodyFactory();
    public static final y JSON_MEDIA_TYPE = y.f.b("application/json;charset=UTF-8");

    static {
        // 表单类型，未使用
        y.f.b("application/x-www-form-urlencoded;charset=UTF-8");
    }

    public static final class BodyFactory {
        public BodyFactory() {
        }

        // 默认 JSON mediaType
        public y getJsonMediaType() {
            return JSON_MEDIA_TYPE;
        }


        /**
         * The body is the object's toString() output, encoded with the given media type.
         */
        public d0 toRequestBody(JSONObject jsonObject,
                                            y mediaType) {
            return d0.a_4.a(jsonObject.toString(), mediaType);
        }

        /**
         * Values are copied one by one. A null key makes JSONObject.put throw JSONException, and a
         * null value leaves that key out.
         */
        public d0 toRequestBody(Map<String, String> params,
                                            y mediaType) throws JSONException {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            return toRequestBody(json, mediaType);
        }
    }

    public static y getJsonMediaType() {
        return JSON_MEDIA_TYPE;
    }

}
