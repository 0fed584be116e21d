/*
 * Converts TcpMsgJson to and from a JSON object with the keys id, confirm, type, body and time,
 * delegating each value to a Moshi adapter fetched in the constructor. Writing emits all five keys
 * in a fixed order, and a null id or body goes through the nullable string adapter. Reading
 * accepts keys in any order, rejects explicit nulls for confirm, type and time, and requires type
 * and time to be present. Missing id, confirm and body are filled from a default instance built
 * with the masked constructor.
 */
package com.torsavio.module.business.tcp;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

public final class TcpMsgJsonJsonAdapter extends JsonAdapter<TcpMsgJson> {
    /**
     * The index returned by selectName follows the order passed to Options.of: 0 is id, 1 confirm,
     * 2 type, 3 body, 4 time. Reordering that list without the switch cases would put values into
     * the wrong fields.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Long> longAdapter;

    public void toJson(JsonWriter writer, TcpMsgJson value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.nullableStringAdapter.toJson(writer, value.getId());
            writer.name("confirm");
            this.booleanAdapter.toJson(writer, value.getConfirm());
            writer.name("type");
            this.intAdapter.toJson(writer, value.getType());
            writer.name("body");
            this.nullableStringAdapter.toJson(writer, value.getBody());
            writer.name("time");
            this.longAdapter.toJson(writer, value.getTime());
            writer.endObject();
        }
    }

    public TcpMsgJson fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer type = null;
        String body = null;
        Long time = null;
        String id = null;
        Boolean confirm = null;

        // 用来标记 id 是否是默认值
        boolean idFlag = false;

        // A key that appears twice simply overwrites the earlier value, so the last occurrence
        // wins.
        while (reader.hasNext()) {

            switch (reader.selectName(this.options)) {
                case 0:
                    id = this.nullableStringAdapter.fromJson(reader);
                    // Setting the flag here separates an explicit "id": null from an absent key,
                    // since both leave id null.
                    idFlag = true;
                    break;
                case 1:
                    confirm = this.booleanAdapter.fromJson(reader);
                    if (confirm == null) {
                        throw new JsonDataException("Non-null value 'confirm' was null at " + reader.getPath());
                    }
                    break;
                case 2:
                    type = this.intAdapter.fromJson(reader);
                    if (type == null) {
                        throw new JsonDataException("Non-null value 'type' was null at " + reader.getPath());
                    }
                    break;
                case 3:
                    body = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    time = this.longAdapter.fromJson(reader);
                    if (time == null) {
                        throw new JsonDataException("Non-null value 'time' was null at " + reader.getPath());
                    }
                    break;
                // Unknown keys give -1, and both name and value are skipped, so extra fields in
                // the message do not fail the parse.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // For example, {"type":1} fails here because time is missing. {"type":1,"time":5} succeeds
        // with id null, confirm false and body null.
        if (type == null) {
            throw new JsonDataException("Required property 'type' missing at " + reader.getPath());
        } else if (time == null) {
            throw new JsonDataException("Required property 'time' missing at " + reader.getPath());
        } else {

            // Mask 3 forces the defaults for id and confirm, so those defaults are defined only in
            // the masked constructor.
            TcpMsgJson defaultJson = new TcpMsgJson(null, false, type, body, time, 3, null);

            // 字段解析
            String id_new = idFlag ? id : defaultJson.getId();
            // confirm can be null here only when the key was absent, because an explicit null has
            // already thrown.
            boolean confirm_new = confirm != null ? confirm : defaultJson.getConfirm();
            // defaultJson carries the same body that was passed in, so a missing body and a null
            // body both end as null.
            String body_new = body != null ? body : defaultJson.getBody();

            return new TcpMsgJson(id_new, confirm_new, type, body_new, time);
        }
    }

    public String toString() {
        return "GeneratedJsonAdapter(TcpMsgJson)";
    }

    /**
     * Options are built once per adapter so that selectName can match key names on every read.
     * Each value adapter is requested with no qualifier annotations.
     */
    public TcpMsgJsonJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "confirm", "type", "body", "time");
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "confirm");
        this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "type");
        this.longAdapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "time");
    }
}
