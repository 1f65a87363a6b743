/*
 * Carries the string fields of a guarantee payment record plus an optional extra-info object, and
 * lets Android pass it through a Parcel. writeToParcel writes the seventeen strings in declaration
 * order, then an int flag and, when present, the extra's own fields. The Parcel constructor reads
 * them back in that same order, so both sequences must change together. The CREATOR companion
 * rebuilds instances and arrays for the framework.
 */
package com.api.apishoppingmall.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BankGuaranteePaymentData(
    val amount: String? = null,
    val createdAt: String? = null,
    val discountAmount: String? = null,
    val finishedAt: String? = null,
    val guaranteePaymentConfirmId: String? = null,
    val guaranteePaymentId: String? = null,
    val outBusinessNo: String? = null,
    val payBalanceAcctId: String? = null,
    val paymentId: String? = null,
    val reason: String? = null,
    val recvBalanceAcctId: String? = null,
    val refundedAmount: String? = null,
    val refundedDiscountAmount: String? = null,
    val remark: String? = null,
    val requestAt: String? = null,
    val status: String? = null,
    val totalAmount: String? = null,
    val extra: BankPayExtraInfoData? = null
) : Parcelable {
    /**
     * Rebuilds an instance by reading in the exact order writeToParcel wrote; reordering either
     * side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a 0 flag marks a missing extra, otherwise its fields follow
        if (parcel.readInt() == 0) null else BankPayExtraInfoData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(createdAt)
        parcel.writeString(discountAmount)
        parcel.writeString(finishedAt)
        parcel.writeString(guaranteePaymentConfirmId)
        parcel.writeString(guaranteePaymentId)
        parcel.writeString(outBusinessNo)
        parcel.writeString(payBalanceAcctId)
        parcel.writeString(paymentId)
        parcel.writeString(reason)
        parcel.writeString(recvBalanceAcctId)
        parcel.writeString(refundedAmount)
        parcel.writeString(refundedDiscountAmount)
        parcel.writeString(remark)
        parcel.writeString(requestAt)
        parcel.writeString(status)
        parcel.writeString(totalAmount)
        val extra = this.extra
        // Writes 0 for a null extra, or 1 followed by its fields; the Parcel constructor checks
        // this flag before calling the extra's CREATOR.
        if (extra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extra.writeToParcel(parcel, flags)
        }
    }

    /**
     * Reports no special contents, such as file descriptors, in the written data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to unparcel this type; createFromParcel just
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<BankGuaranteePaymentData> {
        override fun createFromParcel(parcel: Parcel): BankGuaranteePaymentData {
            return BankGuaranteePaymentData(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<BankGuaranteePaymentData?> {
            return arrayOfNulls(size)
        }
    }
}
