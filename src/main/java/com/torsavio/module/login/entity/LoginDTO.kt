/*
 * Parcelable holder for user and session fields: uid, phone, name, city, two nullable status codes
 * and a token. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * Each nullable Int travels as a presence flag, followed by the value only when present.
 */
package com.torsavio.module.login.entity

import android.os.Parcel
import android.os.Parcelable

data class LoginDTO(
        var uid: String? = null,
        var phone: String? = null,
        var name: String? = null,
        var city: String? = null,
        var driverStatus: Int? = 0, // 司机状态
        var auditStatus: Int? = 0, // 审核状态
        var token: String? = null
) : Parcelable {
    /**
     * For each status, reads the flag first. A nonzero flag reads the value, while 0 gives null
     * without reading one, which matches writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(phone)
        parcel.writeString(name)
        parcel.writeString(city)
        // 可空整数先写入是否存在的标记
        val driverStatus = driverStatus
        // For example, driverStatus 2 writes 1 then 2, and null writes only 0.
        if (driverStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(driverStatus)
        } else {
            parcel.writeInt(0)
        }
        val auditStatus = auditStatus
        if (auditStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(auditStatus)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static CREATOR field when rebuilding the object
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LoginDTO> {
        override fun createFromParcel(parcel: Parcel): LoginDTO {
            return LoginDTO(parcel)
        }

        override fun newArray(size: Int): Array<LoginDTO?> {
            return arrayOfNulls(size)
        }
    }
}
