/*
 * Holds three optional strings that travel between components as a Parcelable; writeToParcel and
 * CREATOR must handle the fields in the same order.
 */
package com.fenrotix.apirefinery.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SpecialData(
    val indexId: String? = "",
    val specification: String? = "",
    val type: String? = ""
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(indexId)
        out.writeString(specification)
        out.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<SpecialData> {
        /**
         * Reads fields in write order (indexId, specification, type); a written null comes back as
         * null, not as the empty-string default.
         */
        override fun createFromParcel(parcel: Parcel): SpecialData {
            return SpecialData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SpecialData?> {
            return arrayOfNulls(size)
        }
    }
}
