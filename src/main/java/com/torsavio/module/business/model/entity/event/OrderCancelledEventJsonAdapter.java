/*
 * Gathers orderNo, msg and orderStatus into locals while the object is read, then checks that the
 * two required values arrived and builds OrderCancelledEvent. toJson writes all three keys in
 * constructor order.
 */
package com.torsavio.module.business.model.entity.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

/**
 * orderNo and orderStatus are required and non-null; msg may be absent or null.
 */
public final class OrderCancelledEventJsonAdapter extends JsonAdapter<OrderCancelledEvent> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public OrderCancelledEventJsonAdapter(Moshi moshi) {
        // Index 0 is orderNo, 1 is msg and 2 is orderStatus, matching both the switch and the
        // constructor's parameter order.
        this.options = JsonReader.Options.of("orderNo", "msg", "orderStatus");
        // stringAdapter and nullableStringAdapter handle the same type; they differ only in that
        // the reads through stringAdapter are followed by a null check.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "orderNo");
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "msg");
        this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "orderStatus");
    }

    @Override
    public OrderCancelledEvent fromJson(JsonReader reader) throws IOException {
        // null in these locals means the key has not been seen yet, which is how the checks after
        // endObject spot missing keys.
        String orderNo = null;
        String msg = null;
        Integer orderStatus = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    // An explicit null fails at once, while an absent key fails only after the
                    // whole object has been read.
                    orderNo = this.stringAdapter.fromJson(reader);
                    if (orderNo == null) {
                        throw new JsonDataException("Non-null value 'orderNo' was null at " + reader.getPath());
                    }
                    break;
                case 1:
                    msg = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    orderStatus = this.intAdapter.fromJson(reader);
                    if (orderStatus == null) {
                        throw new JsonDataException("Non-null value 'orderStatus' was null at " + reader.getPath());
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // orderNo is checked first, so {"msg":null} reports orderNo as missing, not orderStatus.
        if (orderNo == null) {
            throw new JsonDataException("Required value 'orderNo' missing at " + reader.getPath());
        }
        if (orderStatus == null) {
            throw new JsonDataException("Required value 'orderStatus' missing at " + reader.getPath());
        }
        // orderStatus is unboxed into the constructor's int; the checks above ensure it is not
        // null.
        return new OrderCancelledEvent(orderNo, msg, orderStatus);
    }

    @Override
    public void toJson(JsonWriter writer, OrderCancelledEvent value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("orderNo");
        this.stringAdapter.toJson(writer, value.getOrderNo());
        writer.name("msg");
        // A null msg is written as JSON null, and its name is dropped when the writer does not
        // serialize nulls.
        this.nullableStringAdapter.toJson(writer, value.getMsg());
        writer.name("orderStatus");
        this.intAdapter.toJson(writer, value.getOrderStatus());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(OrderCancelledEvent)";
    }
}
