/*
 * Carries an order's number, an optional message and an integer status, serialized to JSON through
 * a Moshi-generated adapter and passed between Android components as a Parcelable. writeToParcel
 * and createFromParcel must keep the same field order: string, nullable string, then int.
 */
package com.torsavio.module.business.model.entity.event

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCancelledEvent(
    var orderNo: String,
    var msg: String?,
    var orderStatus: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(msg)
        parcel.writeInt(orderStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderCancelledEvent> {
        override fun createFromParcel(parcel: Parcel): OrderCancelledEvent {
            // The !! throws if the first string read back is null; writeToParcel never writes null
            // there because orderNo is non-null.
            return OrderCancelledEvent(parcel.readString()!!, parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<OrderCancelledEvent?> {
            return arrayOfNulls(size)
        }
    }
}
