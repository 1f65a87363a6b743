/*
 * Holds one top-bar column entry and makes it Parcelable by hand: writeToParcel writes the fields
 * in declaration order, and the Parcel constructor reads them back in that same order, with
 * CREATOR calling that constructor.
 */
package com.daldario.apicommunityserver.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 描述: 动态顶部栏目
 */
@Keep
data class CommunityTopPlate(
    val action: String? = "",
    val android: String? = "",
    val html: String? = "",
    val id: Int,
    val incomingImage: String? = "",
    val ios: String? = "",
    val plateDescribe: String? = "",
    val plateImage: String? = "",
    val plateName: String? = ""
):Parcelable {
    /**
     * Reads each field in the exact order writeToParcel writes it, with id as the only Int;
     * reordering either side shifts values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(android)
        parcel.writeString(html)
        parcel.writeInt(id)
        parcel.writeString(incomingImage)
        parcel.writeString(ios)
        parcel.writeString(plateDescribe)
        parcel.writeString(plateImage)
        parcel.writeString(plateName)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CommunityTopPlate> {
        override fun createFromParcel(parcel: Parcel): CommunityTopPlate {
            return CommunityTopPlate(parcel)
        }

        override fun newArray(size: Int): Array<CommunityTopPlate?> {
            return arrayOfNulls(size)
        }
    }
}
