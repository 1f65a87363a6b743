/*
 * Payment margin info (balance, countdown, margin and account id) that can travel between Android
 * components in a Parcel. writeToParcel writes the fields in a fixed order, and the creator reads
 * them back in that same order.
 */
package com.api.apishoppingmall.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * @param accountBalance 可用保证金
 * @param countdown 超时结算时间
 * @param margin 当前币种购物保证金
 * @param balanceAcctId 账号id
 */
@Keep
data class PaymentMarginInfoData(
    val accountBalance: Double,
    val countdown: Long,
    val margin: Double,
    val balanceAcctId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the reads in createFromParcel, or values land in the wrong
     * fields without any error.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeDouble(accountBalance)
            it.writeLong(countdown)
            it.writeDouble(margin)
            it.writeString(balanceAcctId)
        }
    }

    class PaymentMarginInfoCreator : Parcelable.Creator<PaymentMarginInfoData> {
        override fun createFromParcel(parcel: Parcel): PaymentMarginInfoData {
            parcel.let {
                // balanceAcctId is non-null, so the !! throws if the parcel holds a null string
                // there.
                return PaymentMarginInfoData(
                    it.readDouble(),
                    it.readLong(),
                    it.readDouble(),
                    it.readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<PaymentMarginInfoData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMarginInfoData> = PaymentMarginInfoCreator()
    }
}
