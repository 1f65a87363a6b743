/*
 * Carries two nullable lists of SpecialData, two nullable string lists and two id strings between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * createFromParcel must read them back in exactly that order. Each SpecialData list goes out as a
 * presence flag, then a count, then every item's own parcel data.
 */
package com.fenrotix.apirefinery.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OilSpecificationDetailData (
    val discountedResult: List<SpecialData>?, val priceResult: List<SpecialData>?, var discountedStrResult: ArrayList<String>?,
    var priceStrResult: ArrayList<String>?,var indexId: String = "",var discountIndexId: String = ""): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0. A list of 2 writes 1, 2, then both items, so the reader knows
        // how many items follow.
        discountedResult.let { data ->
            if (data == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(data.size)
                data.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        priceResult.let { data ->
            if (data == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(data.size)
                data.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // The string lists come after both SpecialData lists; createFromParcel reads them at this
        // same position.
        parcel.writeStringList(discountedStrResult)
        parcel.writeStringList(priceStrResult)
        // Both ids default to an empty string and are non-null, which is why the reader can apply
        // the non-null assertion to them.
        parcel.writeString(indexId)
        parcel.writeString(discountIndexId)
    }

    /**
     * Returning 0 marks that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OilSpecificationDetailData> {
        override fun createFromParcel(parcel: Parcel): OilSpecificationDetailData {
            // Each list is preceded by a flag; 0 means the list was null
            val discountedResult = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The capacity is set to the count just read, so adding the items never resizes
                // the list.
                ArrayList<SpecialData>(size).apply {
                    repeat(size) {
                        val item = SpecialData.CREATOR.createFromParcel(parcel)
                        add(item)
                    }
                }
            } else {
                null
            }
            val priceResult = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<SpecialData>(size).apply {
                    repeat(size) {
                        val item = SpecialData.CREATOR.createFromParcel(parcel)
                        add(item)
                    }
                }
            } else {
                null
            }
            // The arguments are read in the written order. A null id string would throw here.
            return OilSpecificationDetailData(
                discountedResult,
                priceResult,
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OilSpecificationDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
