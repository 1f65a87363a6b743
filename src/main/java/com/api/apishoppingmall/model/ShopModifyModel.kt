/*
 * Carries a shop modification's remark, status and optional tip as a Parcelable; the parcel
 * constructor must read fields in the same order writeToParcel writes them.
 */
package com.api.apishoppingmall.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ShopModifyModel(
    val remark: String? = null,
    val status: Int = 0,
    val tip: Boolean? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        // A presence flag precedes the optional tip value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(remark)
        out.writeInt(status)
        // A null tip writes only the 0 flag, while a true tip writes 1 then 1, so the reader can
        // rebuild all three states.
        if (tip == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (tip) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopModifyModel> {
        override fun createFromParcel(parcel: Parcel): ShopModifyModel = ShopModifyModel(parcel)
        override fun newArray(size: Int): Array<ShopModifyModel?> = arrayOfNulls(size)
    }
}
