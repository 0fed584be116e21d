/*
 * Converts NewMessageEntity to and from a JSON object holding two int counters. Both keys are
 * optional, but an explicit JSON null for either one throws JsonDataException. fromJson collects
 * the values, builds a default entity, and overwrites only the counters that were present. toJson
 * always writes both counters.
 */
package com.torsavio.module.basecommon.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

public final class NewMessageEntityJsonAdapter extends JsonAdapter<NewMessageEntity> {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;

    public NewMessageEntityJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("pushMessageCount", "systemMessageCount");
        // Integer.TYPE requests the adapter for primitive int, which is why null values must be
        // rejected by hand below.
        this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "pushMessageCount");
    }

    @Override
    public NewMessageEntity fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // These locals stay null until their key is read, and null is never stored afterwards, so
        // each one doubles as the presence flag.
        Integer pushMessageCount = null;
        Integer systemMessageCount = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    Integer value = this.intAdapter.fromJson(reader);
                    if (value != null) {
                        pushMessageCount = value;
                    } else {
                        // The message carries the reader's current path. For
                        // {"pushMessageCount":null} that path is $.pushMessageCount.
                        throw new JsonDataException("Non-null value 'pushMessageCount' was null at " + reader.getPath());
                    }
                } else if (index == 1) {
                    Integer value = this.intAdapter.fromJson(reader);
                    if (value != null) {
                        systemMessageCount = value;
                    } else {
                        throw new JsonDataException("Non-null value 'systemMessageCount' was null at " + reader.getPath());
                    }
                }
            } else {
                // Unknown names and their values are skipped, so extra keys in the payload are
                // ignored.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        NewMessageEntity newMessageEntity = new NewMessageEntity();
        // An absent key keeps the new entity's own value. For {"systemMessageCount":2}, only
        // systemMessageCount is set to 2.
        newMessageEntity.setPushMessageCount(pushMessageCount != null ? pushMessageCount.intValue() : newMessageEntity.getPushMessageCount());
        newMessageEntity.setSystemMessageCount(systemMessageCount != null ? systemMessageCount.intValue() : newMessageEntity.getSystemMessageCount());
        return newMessageEntity;
    }

    @Override
    public void toJson(JsonWriter writer, NewMessageEntity newMessageEntity) throws IOException {
        if (newMessageEntity != null) {
            writer.beginObject();
            writer.name("pushMessageCount");
            // The counts are boxed only to pass through the int adapter; primitives can never be
            // null, so both names are always written with numbers.
            this.intAdapter.toJson(writer, Integer.valueOf(newMessageEntity.getPushMessageCount()));
            writer.name("systemMessageCount");
            this.intAdapter.toJson(writer, Integer.valueOf(newMessageEntity.getSystemMessageCount()));
            writer.endObject();
            return;
        }
        // A null entity throws here, so callers that may pass one need nullSafe().
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NewMessageEntity)";
    }
}
