/*
 * Converts OrderEntity to and from a JSON object with four required-non-null strings (driverNo,
 * startAddr, endAddr, orderNo), a non-null int orderStatus, and a nullable distance string.
 * fromJson throws on an explicit null for any non-null field. A missing key does not throw; it
 * keeps the value from a default OrderEntity. The result is a copy of that default with the parsed
 * values swapped in, and toJson writes all six fields in fixed order.
 */
package com.torsavio.module.basecommon.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

public final class OrderEntityJsonAdapter extends JsonAdapter<OrderEntity> {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public OrderEntityJsonAdapter(Moshi moshi) {
        // The indices 0 to 5 in fromJson follow this order, with distance last at index 5.
        this.options = JsonReader.Options.of("driverNo", "startAddr", "endAddr", "orderNo", "orderStatus", "distance");
        // stringAdapter and nullableStringAdapter are obtained the same way; the non-null rule for
        // the four strings is enforced by the explicit checks in fromJson.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "driverNo");
        this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "orderStatus");
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "distance");
    }

    @Override
    public OrderEntity fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Only distance needs a separate flag, because null is a legal distance value. For the
        // other fields, a non-null local already means the key was present.
        boolean distanceSet = false;
        String driverNo = null;
        String startAddr = null;
        String endAddr = null;
        String orderNo = null;
        Integer orderStatus = null;
        String distance = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // An explicit null raises JsonDataException with the path. For
                    // {"driverNo":null} that path is $.driverNo.
                    driverNo = this.stringAdapter.fromJson(reader);
                    if (driverNo == null) {
                        throw new JsonDataException("Non-null value 'driverNo' was null at " + reader.getPath());
                    }
                } else if (index == 1) {
                    startAddr = this.stringAdapter.fromJson(reader);
                    if (startAddr == null) {
                        throw new JsonDataException("Non-null value 'startAddr' was null at " + reader.getPath());
                    }
                } else if (index == 2) {
                    endAddr = this.stringAdapter.fromJson(reader);
                    if (endAddr == null) {
                        throw new JsonDataException("Non-null value 'endAddr' was null at " + reader.getPath());
                    }
                } else if (index == 3) {
                    orderNo = this.stringAdapter.fromJson(reader);
                    if (orderNo == null) {
                        throw new JsonDataException("Non-null value 'orderNo' was null at " + reader.getPath());
                    }
                } else if (index == 4) {
                    // Boxed Integer so that null can mean "not seen yet"; a JSON null is rejected
                    // just like for the strings.
                    Integer value = this.intAdapter.fromJson(reader);
                    if (value != null) {
                        orderStatus = value;
                    } else {
                        throw new JsonDataException("Non-null value 'orderStatus' was null at " + reader.getPath());
                    }
                } else if (index == 5) {
                    // A JSON null distance is accepted and recorded as present, so it will
                    // override the default.
                    distance = this.nullableStringAdapter.fromJson(reader);
                    distanceSet = true;
                }
            } else {
                // Unrecognized keys and their values are discarded.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The default instance supplies the value for every key that was missing. For
        // {"orderNo":"A1","orderStatus":2}, the result has orderNo "A1" and orderStatus 2, and the
        // other four fields come from the default.
        OrderEntity orderEntity = new OrderEntity(null, null, null, null, 0, null, 63, null);
        return orderEntity.copy(driverNo != null ? driverNo : orderEntity.getDriverNo(), startAddr != null ? startAddr : orderEntity.getStartAddr(), endAddr != null ? endAddr : orderEntity.getEndAddr(), orderNo != null ? orderNo : orderEntity.getOrderNo(), orderStatus != null ? orderStatus.intValue() : orderEntity.getOrderStatus(), distanceSet ? distance : orderEntity.getDistance());
    }

    @Override
    public void toJson(JsonWriter writer, OrderEntity orderEntity) throws IOException {
        if (orderEntity != null) {
            writer.beginObject();
            writer.name("driverNo");
            // The four required strings go through stringAdapter and distance through
            // nullableStringAdapter, matching the nullability that fromJson enforces.
            this.stringAdapter.toJson(writer, orderEntity.getDriverNo());
            writer.name("startAddr");
            this.stringAdapter.toJson(writer, orderEntity.getStartAddr());
            writer.name("endAddr");
            this.stringAdapter.toJson(writer, orderEntity.getEndAddr());
            writer.name("orderNo");
            this.stringAdapter.toJson(writer, orderEntity.getOrderNo());
            writer.name("orderStatus");
            this.intAdapter.toJson(writer, Integer.valueOf(orderEntity.getOrderStatus()));
            writer.name("distance");
            this.nullableStringAdapter.toJson(writer, orderEntity.getDistance());
            writer.endObject();
            return;
        }
        // A null entity throws here, so callers that may pass one need nullSafe().
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(OrderEntity)";
    }
}
