/*
 * A Moshi adapter that turns BigDecimal into JSON and back, reading each number as its text
 * instead of through a double.
 */
package com.torsavio.module.basecommon.utils.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.math.BigDecimal

/**
 * Reads BigDecimal from a JSON number or string and writes it as a number.
 */
object BigDecimalAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): BigDecimal? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // nextString also returns a number's text, so both 12.50 and "12.50" give 12.50 with scale
        // 2; text that is not a decimal, such as "abc", throws NumberFormatException.
        return BigDecimal(reader.nextString())
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: BigDecimal?) {
        // A null value is written as JSON null.
        writer.value(value)
    }
}
