/*
 * Holds twelve nullable string fields and lets Android pass them between components as a Parcel.
 * writeToParcel writes the fields in constructor order, and the nested creator reads them back
 * positionally in that same order, so the write list, the read list and the constructor must
 * change together.
 */
package com.fenrotix.apirefinery.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
public data class TalteVioAttentionData constructor(
  public  val date: String? = "",
  public  val price: String? = "",
  public  val area: String? = "",
  public  val company: String? = "",
  public  val standard: String? = "",
  public  val indexId: String? = "",
  public  val specification: String? = "",
  public  val upAndDownAmount: String? = "",
  public  val upAndDownChange: String? = "",
  public  val refineryFlag: String? = "",
  public  val id: String? = "",
  public  val adjustDesc: String? = "",
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A null field is written as a null string and read back as null, not as the "" default.
    out.writeString(date)
    out.writeString(price)
    out.writeString(area)
    out.writeString(company)
    out.writeString(standard)
    out.writeString(indexId)
    out.writeString(specification)
    out.writeString(upAndDownAmount)
    out.writeString(upAndDownChange)
    out.writeString(refineryFlag)
    out.writeString(id)
    out.writeString(adjustDesc)
  }

  class AttentionDataCreator : Parcelable.Creator<TalteVioAttentionData> {
    /**
     * Each readString result fills the next constructor parameter, so adding or reordering a field
     * without matching writeToParcel shifts every later value.
     */
    override fun createFromParcel(parcel: Parcel): TalteVioAttentionData {
      return TalteVioAttentionData(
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

    override fun newArray(size: Int): Array<TalteVioAttentionData?> {
      return arrayOfNulls(size)
    }

  }


  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<TalteVioAttentionData> = AttentionDataCreator()
  }
}
