/*
 * Reads a JSON object into versionCode and url by looking up each key's index in options, skipping
 * unknown keys. It rejects a versionCode that is null or absent, then builds HotFixEntity. When
 * writing, both keys come out in a fixed order.
 */
package com.torsavio.module.business.model.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

/**
 * versionCode is required; url may be absent or null.
 */
public final class HotFixEntityJsonAdapter extends JsonAdapter<HotFixEntity> {
    /**
     * The order of names fixes the switch cases: 0 is versionCode and 1 is url.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> nullableStringAdapter;

    public HotFixEntityJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("versionCode", "url");
        // An adapter for the primitive int type, so the value reaches the constructor without a
        // null in between.
        this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "versionCode");
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "url");
    }

    @Override
    public HotFixEntity fromJson(JsonReader reader) throws IOException {
        Integer versionCode = null;
        String url = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown name and leaves that name unread, which is why
            // the default branch skips both the name and its value.
            switch (reader.selectName(this.options)) {
                case 0:
                    versionCode = this.intAdapter.fromJson(reader);
                    // When a key appears twice, each read overwrites the last, so the later value
                    // wins.
                    if (versionCode == null) {
                        throw new JsonDataException("Non-null value 'versionCode' was null at " + reader.getPath());
                    }
                    break;
                case 1:
                    url = this.nullableStringAdapter.fromJson(reader);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so key order does not matter: {"url":"x"} reaches this line and
        // fails with the missing-value message.
        if (versionCode == null) {
            throw new JsonDataException("Required value 'versionCode' missing at " + reader.getPath());
        }
        // versionCode is non-null here, so it unboxes without error.
        return new HotFixEntity(versionCode, url);
    }

    @Override
    public void toJson(JsonWriter writer, HotFixEntity value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("versionCode");
        this.intAdapter.toJson(writer, value.getVersionCode());
        writer.name("url");
        // A null url is passed on as JSON null, and a writer that does not serialize nulls drops
        // the "url" name along with it.
        this.nullableStringAdapter.toJson(writer, value.getUrl());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(HotFixEntity)";
    }
}
