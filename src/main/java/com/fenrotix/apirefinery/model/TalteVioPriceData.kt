/*
 * Carries fourteen nullable string fields and serialises them through Android's Parcelable
 * protocol. writeToParcel emits the fields in constructor order, and the nested creator rebuilds
 * an instance from fourteen positional readString calls, so write order, read order and
 * constructor order form one contract.
 */
package com.fenrotix.apirefinery.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
public data class TalteVioPriceData constructor(
  public val area: String? = "",
  public val company: String? = "",
  public val specification: String? = "",
  public val standard: String? = "",
  public val price: String? = "",
  public val discountedPrice: String? = "",
  public  val discountedPriceSpread: String? = "",
  public val upAndDownAmount: String? = "",
  public val upAndDownChange: String? = "",
  public val upDownDiscountedAmount: String? = "",
  public val date: String? = "",
  public val indexId: String? = "",
  public val adjustDesc: String? = "",
  public val distance: String?  = "",
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // This sequence starts at area, unlike the attention model's, so the two classes' parcel
    // layouts are not interchangeable.
    out.writeString(area)
    out.writeString(company)
    out.writeString(specification)
    out.writeString(standard)
    out.writeString(price)
    out.writeString(discountedPrice)
    out.writeString(discountedPriceSpread)
    out.writeString(upAndDownAmount)
    out.writeString(upAndDownChange)
    out.writeString(upDownDiscountedAmount)
    out.writeString(date)
    out.writeString(indexId)
    out.writeString(adjustDesc)
    out.writeString(distance)
  }

  class PriceDataCreator : Parcelable.Creator<TalteVioPriceData> {
    override fun createFromParcel(parcel: Parcel): TalteVioPriceData {
      // Null strings round-trip as null; the "" defaults apply only when a caller leaves out
      // arguments, never during unparceling.
      return TalteVioPriceData(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<TalteVioPriceData?> {
      // Returns an all-null array for the framework to fill.
      return arrayOfNulls(size)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<TalteVioPriceData> = PriceDataCreator()
  }
}
