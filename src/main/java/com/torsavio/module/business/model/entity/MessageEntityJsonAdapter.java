/*
 * Builds a fresh MessageEntity with every default, then overwrites one property for each known key
 * found, in whatever order the keys arrive; unknown keys are skipped. toJson writes all thirteen
 * keys in a fixed order.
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
 * Every key is optional and, apart from _id, may be null: an absent key keeps MessageEntity's
 * default.
 */
public final class MessageEntityJsonAdapter extends JsonAdapter<MessageEntity> {
    /**
     * Name order must match the switch: index 0 is _id, and indices 1 to 12 follow MessageEntity's
     * properties in declaration order.
     */
    public final JsonReader.Options options;
    /**
     * Only _id uses a primitive adapter; the other adapters allow JSON null for their properties.
     */
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<Long> nullableLongAdapter;

    public MessageEntityJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("_id", "messageNo", "title", "showRegion", "topFlag", "broadcastFlag",
                "broadcastText", "summary", "coverPicture", "contextType", "context", "messageTime", "topInvalidTime");
        this.longAdapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "_id");
        // One adapter per Java type is shared by every property of that type; the name passed here
        // is the first property that uses it.
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "messageNo");
        this.nullableIntAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "showRegion");
        this.nullableLongAdapter = moshi.adapter(Long.class, SetsKt.emptySet(), "messageTime");
    }

    @Override
    public MessageEntity fromJson(JsonReader reader) throws IOException {
        // A new entity on each call, so nothing carries over between reads. _id stays 0 when
        // absent, which Room treats as unset and replaces with a generated key on insert.
        MessageEntity entity = new MessageEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    // The primitive long adapter reads _id, and a null result is rejected here;
                    // the nullable properties below have no such check.
                    Long id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw new JsonDataException("Non-null value '_id' was null at " + reader.getPath());
                    }
                    // If _id appears twice, the later value overwrites the earlier one, as with
                    // every other key.
                    entity.set_id(id);
                    break;
                case 1:
                    // An explicit null sets null, which is the same result as leaving the key out.
                    entity.setMessageNo(this.nullableStringAdapter.fromJson(reader));
                    break;
                case 2:
                    entity.setTitle(this.nullableStringAdapter.fromJson(reader));
                    break;
                case 3:
                    // showRegion, topFlag, broadcastFlag and contextType share nullableIntAdapter,
                    // so a fractional number such as 1.5 makes the read throw JsonDataException.
                    entity.setShowRegion(this.nullableIntAdapter.fromJson(reader));
                    break;
                case 4:
                    entity.setTopFlag(this.nullableIntAdapter.fromJson(reader));
                    break;
                case 5:
                    entity.setBroadcastFlag(this.nullableIntAdapter.fromJson(reader));
                    break;
                case 6:
                    entity.setBroadcastText(this.nullableStringAdapter.fromJson(reader));
                    break;
                case 7:
                    entity.setSummary(this.nullableStringAdapter.fromJson(reader));
                    break;
                case 8:
                    entity.setCoverPicture(this.nullableStringAdapter.fromJson(reader));
                    break;
                case 9:
                    entity.setContextType(this.nullableIntAdapter.fromJson(reader));
                    break;
                case 10:
                    entity.setContext(this.nullableStringAdapter.fromJson(reader));
                    break;
                case 11:
                    // messageTime and topInvalidTime read as nullable longs, so they accept whole
                    // numbers beyond the int range.
                    entity.setMessageTime(this.nullableLongAdapter.fromJson(reader));
                    break;
                case 12:
                    entity.setTopInvalidTime(this.nullableLongAdapter.fromJson(reader));
                    break;
                // Unknown names must be skipped along with their values; otherwise the reader
                // would sit on the name and the loop could not go on.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return entity;
    }

    @Override
    public void toJson(JsonWriter writer, MessageEntity value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("_id");
        // _id is always written, even when it is still 0.
        this.longAdapter.toJson(writer, value.get_id());
        writer.name("messageNo");
        // Null properties are written as JSON null, and a writer that does not serialize nulls
        // drops their names, so the output can have fewer than thirteen keys.
        this.nullableStringAdapter.toJson(writer, value.getMessageNo());
        writer.name("title");
        this.nullableStringAdapter.toJson(writer, value.getTitle());
        writer.name("showRegion");
        this.nullableIntAdapter.toJson(writer, value.getShowRegion());
        writer.name("topFlag");
        this.nullableIntAdapter.toJson(writer, value.getTopFlag());
        writer.name("broadcastFlag");
        this.nullableIntAdapter.toJson(writer, value.getBroadcastFlag());
        writer.name("broadcastText");
        this.nullableStringAdapter.toJson(writer, value.getBroadcastText());
        writer.name("summary");
        this.nullableStringAdapter.toJson(writer, value.getSummary());
        writer.name("coverPicture");
        this.nullableStringAdapter.toJson(writer, value.getCoverPicture());
        writer.name("contextType");
        this.nullableIntAdapter.toJson(writer, value.getContextType());
        writer.name("context");
        this.nullableStringAdapter.toJson(writer, value.getContext());
        writer.name("messageTime");
        this.nullableLongAdapter.toJson(writer, value.getMessageTime());
        writer.name("topInvalidTime");
        this.nullableLongAdapter.toJson(writer, value.getTopInvalidTime());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MessageEntity)";
    }
}
