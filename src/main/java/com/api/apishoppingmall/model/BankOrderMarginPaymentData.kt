/*
 * Carries one payment record as seventeen nullable strings plus an optional nested
 * BankPayExtraInfoData, and makes it Parcelable so it can travel between Android components.
 * writeToParcel writes the strings in declaration order, then a presence flag and, if present, the
 * nested object's own fields inline. CREATOR reads them back in exactly that order and hands the
 * nested part to BankPayExtraInfoData.CREATOR. Because the encoding is purely positional, any
 * field added, removed or reordered must change both methods at the same position, or every later
 * value is read into the wrong property.
 */
package com.api.apishoppingmall.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep tells code shrinkers to leave the class and its members in place and unrenamed.
 */
@Keep
data class BankOrderMarginPaymentData(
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
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * writeString accepts null, so each absent field round-trips as null without a separate flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(amount)
        writeString(createdAt)
        writeString(discountAmount)
        writeString(finishedAt)
        writeString(guaranteePaymentConfirmId)
        writeString(guaranteePaymentId)
        writeString(outBusinessNo)
        writeString(payBalanceAcctId)
        writeString(paymentId)
        writeString(reason)
        writeString(recvBalanceAcctId)
        writeString(refundedAmount)
        writeString(refundedDiscountAmount)
        writeString(remark)
        writeString(requestAt)
        writeString(status)
        writeString(totalAmount)
        // A leading 0/1 flag marks whether the nested extra data follows
        if (extra == null) writeInt(0)
        else {
            writeInt(1)
            // The nested object is written inline rather than through writeParcelable, so no class
            // name precedes it, and the reader must call its CREATOR directly.
            extra.writeToParcel(out, flags)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BankOrderMarginPaymentData> =
            object : Parcelable.Creator<BankOrderMarginPaymentData> {
                // Kotlin evaluates arguments left to right, so each readString takes the next
                // string in write order; the final argument reads the flag and then, only on 1,
                // the nested fields.
                override fun createFromParcel(source: Parcel): BankOrderMarginPaymentData =
                    BankOrderMarginPaymentData(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else BankPayExtraInfoData.CREATOR.createFromParcel(source)
                    )

                // Creates an array of the requested size filled with nulls, for example three
                // nulls for size 3.
                override fun newArray(size: Int): Array<BankOrderMarginPaymentData?> =
                    arrayOfNulls(size)
            }
    }
}
