/*
 * Reads token and msg into a default TokenExpiredEntity, setting each key that is present and
 * skipping any unknown one; toJson writes both keys in a fixed order.
 */
package com.torsavio.module.business.model.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

/**
 * Both keys are optional and may be null.
 */
public final class TokenExpiredEntityJsonAdapter extends JsonAdapter<TokenExpiredEntity> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> nullableStringAdapter;

    public TokenExpiredEntityJsonAdapter(Moshi moshi) {
        // Index 0 is token and index 1 is msg, matching the switch cases below.
        this.options = JsonReader.Options.of("token", "msg");
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "token");
    }

    @Override
    public TokenExpiredEntity fromJson(JsonReader reader) throws IOException {
        // Starts from the no-argument constructor, so a missing key leaves that property as the
        // constructor set it, and an empty object gives an untouched entity.
        TokenExpiredEntity entity = new TokenExpiredEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    // Both keys accept JSON null, and when a key appears twice the later value
                    // wins.
                    entity.setToken(this.nullableStringAdapter.fromJson(reader));
                    break;
                case 1:
                    entity.setMsg(this.nullableStringAdapter.fromJson(reader));
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return entity;
    }

    @Override
    public void toJson(JsonWriter writer, TokenExpiredEntity value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("token");
        // A null token or msg is written as JSON null, and its name is dropped when the writer
        // does not serialize nulls.
        this.nullableStringAdapter.toJson(writer, value.getToken());
        writer.name("msg");
        this.nullableStringAdapter.toJson(writer, value.getMsg());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TokenExpiredEntity)";
    }
}
