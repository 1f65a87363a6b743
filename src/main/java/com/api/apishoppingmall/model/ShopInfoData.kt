/*
 * Holds a shop's profile, director contacts and enterprise registration details as an immutable
 * record that can be passed between Android components as a Parcelable. writeToParcel flattens the
 * fields into a Parcel in declaration order. The Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so both lists must change together.
 */
package com.api.apishoppingmall.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ShopInfoData(
    val businessLicense: String? = null,
    val commodityBusinessLicense: String? = null,
    val directorName: String? = null,
    val directorPhone: String? = null,
    val directorUid: String? = null,
    val id: Int? = null,
    val mainBusiness: Int? = null,
    val margin: Double? = null,
    val shopAddress: String? = null,
    val shopArea: String? = null,
    val shopIntroduction: String? = null,
    val companyIntroduction: String? = null,
    val shopLogo: String? = null,
    val shopName: String? = null,
    val shopStatus: Int? = null,
    val enterpriseName: String? = null,
    val legalName: String? = null,
    val enterpriseType: String? = null,
    val registerCapital: String? = null,
    val registerCapitalStr: String? = null,
    val usci: String? = null,
    val businessAddress: String? = null,
    val businessScope: String? = null
): Parcelable {
    /**
     * Reads values by position, so each read must match the write at the same position. Each
     * nullable number is preceded by an int flag, which is read first and compared with zero
     * before the value itself is read.
     */
    constructor(source: Parcel) : this(
            source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    if (source.readInt() == 0) null else source.readInt(),
    if (source.readInt() == 0) null else source.readInt(),
    if (source.readInt() == 0) null else source.readDouble(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    if (source.readInt() == 0) null else source.readInt(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(businessLicense)
        writeString(commodityBusinessLicense)
        writeString(directorName)
        writeString(directorPhone)
        writeString(directorUid)
        // A nullable Int cannot go through writeInt directly, so a 0 flag marks null and a 1 flag
        // is followed by the value. For example, id = 7 writes 1 then 7, while a null id writes
        // only 0.
        if (id == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(id)
        }
        if (mainBusiness == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(mainBusiness)
        }
        if (margin == null) writeInt(0)
        else {
            writeInt(1)
            writeDouble(margin)
        }
        writeString(shopAddress)
        writeString(shopArea)
        writeString(shopIntroduction)
        writeString(companyIntroduction)
        writeString(shopLogo)
        writeString(shopName)
        if (shopStatus == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(shopStatus)
        }
        writeString(enterpriseName)
        writeString(legalName)
        writeString(enterpriseType)
        writeString(registerCapital)
        writeString(registerCapitalStr)
        writeString(usci)
        writeString(businessAddress)
        writeString(businessScope)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is the form the Parcelable
         * mechanism looks up to rebuild instances and typed arrays.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShopInfoData> = object : Parcelable.Creator<ShopInfoData> {
            override fun createFromParcel(source: Parcel) = ShopInfoData(source)
            override fun newArray(size: Int) = arrayOfNulls<ShopInfoData>(size)
        }
    }
}
