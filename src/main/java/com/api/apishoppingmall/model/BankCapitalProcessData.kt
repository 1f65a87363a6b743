/*
 * Holds one process step of four nullable strings and parcels them in declaration order.
 * ProcessParcelCreator reads them back positionally, and BankCapitalItemData reuses both sides to
 * parcel its list.
 */
package com.api.apishoppingmall.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BankCapitalProcessData(
    val commitAt: String? = null,
    val process: String? = null,
    val remark: String? = null,
    val reason: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(commitAt)
        out.writeString(process)
        out.writeString(remark)
        out.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankCapitalProcessData> = ProcessParcelCreator()
    }

    class ProcessParcelCreator : Parcelable.Creator<BankCapitalProcessData> {
        override fun createFromParcel(parcel: Parcel): BankCapitalProcessData {
            // The arguments are positional, so their order must match the write order: commitAt,
            // process, remark, reason.
            return BankCapitalProcessData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BankCapitalProcessData?> {
            return arrayOfNulls(size)
        }
    }
}
