/*
 * Carries a merchant bank account's details between Android components through a Parcel.
 * writeToParcel writes the nine fields in declaration order, and the Parcel constructor reads them
 * back in that same order, so adding, removing or reordering a field means changing both in step.
 * A null string survives the round trip as null rather than as the empty-string default.
 */
package com.api.apishoppingmall.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BankAccountUserInfoModel (
    val balanceAcctId: String? = "",
    val mchApplicationId: String? = "",
    val mchId: String? = "",
    val settledAmount: Double? = null,
    val shortName: String? = "",
    val status: Int? = 0,
    val bankLogo: String? = "",
    val bankName: String? = "",
    val phone: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BankAccountUserInfoModel> {
        override fun createFromParcel(parcel: Parcel): BankAccountUserInfoModel {
            return BankAccountUserInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<BankAccountUserInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable numbers are preceded by an int flag: 0 means null, 1 means a value follows.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is ignored, and the order of writes here is the layout the Parcel
     * constructor depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balanceAcctId)
        parcel.writeString(mchApplicationId)
        parcel.writeString(mchId)
        // For example, a settledAmount of 12.5 writes 1 and then 12.5, while null writes only 0,
        // which the constructor turns back into null.
        if (settledAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(settledAmount)
        }
        parcel.writeString(shortName)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(bankLogo)
        parcel.writeString(bankName)
        parcel.writeString(phone)
    }
}
