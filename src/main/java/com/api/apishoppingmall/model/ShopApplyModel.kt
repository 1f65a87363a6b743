/*
 * Status code and optional remark for a shop application, made Parcelable by writing and reading
 * both fields in one fixed order through the creator published as CREATOR.
 */
package com.api.apishoppingmall.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ShopApplyModel(
    val remark: String? = null,
    val status: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * remark goes first and status second, and createFromParcel reads them in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(remark)
            it.writeInt(status)
        }
    }

    class ShopApplyModelCreator : Parcelable.Creator<ShopApplyModel> {
        override fun createFromParcel(parcel: Parcel): ShopApplyModel {
            parcel.let {
                // No null assertion is needed here because remark is nullable, so a null written
                // to the parcel reads back as null.
                return ShopApplyModel(
                    it.readString(),
                    it.readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<ShopApplyModel?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopApplyModel> = ShopApplyModelCreator()
    }

}
