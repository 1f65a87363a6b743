/*
 * Pairs an optional province name with optional price data and implements Parcelable by hand, so
 * the pair can be written to a Parcel and rebuilt from it.
 */
package com.landalix.wholesale.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fenrotix.apiwholesale.model.WholesaleRetailPriceData

@Keep
data class WholesaleRetailCompositeModel(
    val province: String? = "",
    val priceData: WholesaleRetailPriceData? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel: the province string first,
     * then priceData.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(province)
        out.writeParcelable(priceData, flags)
    }

    class CompositeModelCreator : Parcelable.Creator<WholesaleRetailCompositeModel> {
        override fun createFromParcel(parcel: Parcel): WholesaleRetailCompositeModel {
            // readString may return null, which the nullable province accepts; the class loader
            // lets readParcelable find the price data class.
            return WholesaleRetailCompositeModel(
                parcel.readString(),
                parcel.readParcelable(WholesaleRetailCompositeModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<WholesaleRetailCompositeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = CompositeModelCreator()
    }
}
