/*
 * Holds the current order and is Serializable, so it can be put into an Intent extra or a Bundle.
 * In the masked constructor, a string parameter whose bit is clear is used as given, so passing
 * null there fails at !!.
 */
package com.torsavio.module.basecommon.entity

import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * 当前订单
 */
@JsonClass(generateAdapter = true)
data class OrderEntity(
    var driverNo: String,
    var startAddr: String,
    var endAddr: String,
    var orderNo: String,
    var orderStatus: Int,
    var distance: String?
) : Serializable {
    /**
     * Each set bit of mask takes the default of that parameter, in declaration order (the form
     * the generated OrderEntityJsonAdapter calls).
     */
    constructor(
        driverNo: String?, startAddr: String?, endAddr: String?, orderNo: String?, orderStatus: Int,
        distance: String?, mask: Int, marker: DefaultConstructorMarker?
    ) : this(
        if (mask and 1 != 0) "" else driverNo!!,
        if (mask and 2 != 0) "" else startAddr!!,
        if (mask and 4 != 0) "" else endAddr!!,
        if (mask and 8 != 0) "" else orderNo!!,
        if (mask and 16 != 0) 0 else orderStatus,
        if (mask and 32 != 0) null else distance
    )

    /**
     * Mask 63 is binary 111111, so all six parameters take their defaults: four empty strings,
     * orderStatus 0 and a null distance.
     */
    constructor() : this(null, null, null, null, 0, null, 63, null)
}
