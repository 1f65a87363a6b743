/*
 * One specification's wholesale and retail prices in a province; it is written to a Parcel field
 * by field and rebuilt through CREATOR.
 */
package com.fenrotix.apiwholesale.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WholesaleRetailPriceData(
    val specification: String? = "",
    val wholesalePrice : String? = "",
    val tonRetailPrice: String? = "",
    val literRetailPrice: String? = "",
    var province: String? = ""
) : Parcelable {
    /**
     * Writing order must match the reading order in createFromParcel, as Parcel strings come back
     * by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(specification)
        out.writeString(wholesalePrice)
        out.writeString(tonRetailPrice)
        out.writeString(literRetailPrice)
        out.writeString(province)
    }

    /**
     * 创建器
     */
    class WholesaleRetailPriceDataCreator : Parcelable.Creator<WholesaleRetailPriceData> {

        override fun createFromParcel(parcel: Parcel): WholesaleRetailPriceData =
            WholesaleRetailPriceData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<WholesaleRetailPriceData?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int {
        // Zero, since the parcel holds only strings and no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WholesaleRetailPriceData> = WholesaleRetailPriceDataCreator()
    }
}
