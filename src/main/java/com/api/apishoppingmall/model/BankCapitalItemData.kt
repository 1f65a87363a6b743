/*
 * Carries one money-movement record, with its list of process steps, and flattens it into an
 * Android Parcel and back. A Parcel is read by position, so writeToParcel and
 * ItemParcelCreator.createFromParcel must keep exactly the same field order. The nested process
 * list is delegated element by element to BankCapitalProcessData's writer and CREATOR. The
 * nullable list and status each get a 0/1 presence flag before their values.
 */
package com.api.apishoppingmall.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BankCapitalItemData(
    val amount: String? = null,
    val buyerUid: String? = null,
    val oriBuyerUid: String? = null,
    val fromOrTo: String? = null,
    val fromOrToLogo: String? = null,
    val orderNumber: String? = null,
    val process: List<BankCapitalProcessData>? = null,
    val recordAt: String? = null,
    val sellerUid: String? = null,
    val oriSellerUid: String? = null,
    val serviceFee: String? = null,
    val tradeDesc: String? = null,
    val tradeIcon: String? = null,
    val tradeId: String? = null,
    val paymentMethod: String? = null,
    val businessType: String? = null,
    val orderId: String? = null,
    val step: Int = 0,
    val status: Int? = -1
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amount)
        out.writeString(buyerUid)
        out.writeString(oriBuyerUid)
        out.writeString(fromOrTo)
        out.writeString(fromOrToLogo)
        out.writeString(orderNumber)
        // A leading 0/1 marks whether the nullable value follows
        if (process == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements so the reader knows how many to read. For example,
            // a two-step list writes 1, 2 and then two groups of four strings.
            out.writeInt(process.size)
            process.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(recordAt)
        out.writeString(sellerUid)
        out.writeString(oriSellerUid)
        out.writeString(serviceFee)
        out.writeString(tradeDesc)
        out.writeString(tradeIcon)
        out.writeString(tradeId)
        out.writeString(paymentMethod)
        out.writeString(businessType)
        out.writeString(orderId)
        // step is a non-null Int, so it is written bare with no presence flag.
        out.writeInt(step)
        // A null status writes only the 0 flag. The default -1 writes 1 then -1, so it comes back
        // as -1, not null.
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankCapitalItemData> = ItemParcelCreator()
    }

    class ItemParcelCreator: Parcelable.Creator<BankCapitalItemData> {
        override fun createFromParcel(parcel: Parcel): BankCapitalItemData {
            return BankCapitalItemData(
                amount = parcel.readString(),
                buyerUid = parcel.readString(),
                oriBuyerUid = parcel.readString(),
                fromOrTo = parcel.readString(),
                fromOrToLogo = parcel.readString(),
                orderNumber = parcel.readString(),
                process = if (parcel.readInt() == 0) null else {
                    // This is only reached after the flag read as 1, mirroring the writer's
                    // flag-then-size order.
                    val size = parcel.readInt()
                    ArrayList<BankCapitalProcessData>(size).apply {
                        repeat(size) {
                            // Each element consumes exactly the four strings its own writeToParcel
                            // produced, which keeps the reads after the list aligned.
                            add(BankCapitalProcessData.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                recordAt = parcel.readString(),
                sellerUid = parcel.readString(),
                oriSellerUid = parcel.readString(),
                serviceFee = parcel.readString(),
                tradeDesc = parcel.readString(),
                tradeIcon = parcel.readString(),
                tradeId = parcel.readString(),
                paymentMethod = parcel.readString(),
                businessType = parcel.readString(),
                orderId = parcel.readString(),
                step = parcel.readInt(),
                status = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BankCapitalItemData?> {
            return arrayOfNulls(size)
        }
    }
}
