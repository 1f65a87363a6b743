/*
 * Packs order-payment confirmation details into a Parcel by hand so they can pass between Android
 * components. writeToParcel writes the six fields in constructor order, and CREATOR reads them
 * back in that same order.
 */
package com.api.apishoppingmall.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ConfirmOrderInfoData(
    val accountBalance: Double,
    val paymentMoney: Double,
    val shopName: String,
    val shopLogo: String? = null,
    val waitPaymentTime: Long,
    val balanceAcctId: String

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the only layout record, so any change must be mirrored in
     * createFromParcel or values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(accountBalance)
        out.writeDouble(paymentMoney)
        out.writeString(shopName)
        out.writeString(shopLogo)
        out.writeLong(waitPaymentTime)
        out.writeString(balanceAcctId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConfirmOrderInfoData> {
            // shopName and balanceAcctId are non-null, so a null string read here throws a
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel): ConfirmOrderInfoData {
                return ConfirmOrderInfoData(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ConfirmOrderInfoData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
