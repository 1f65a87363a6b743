/*
 * Holds an invoice title's bank, enterprise and contact details and makes it Parcelable by hand.
 * writeToParcel flattens the nine fields in a fixed order, and InvoiceTitleCreator rebuilds an
 * instance by reading them back in that same order. The CREATOR field is the entry point Android
 * uses to unparcel it.
 */
package com.api.apishoppingmall.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 发票抬头信息
 */
@Keep
data class InvoiceTitle(
    var bank: String = "",

    var bankAccount: String = "",

    var bindUid: String = "",



    var enterpriseAddress: String = "",

    var enterpriseName: String = "",

    var id: Int = 0,

    var isDefault: Int = 0,

    var telephoneNumber: String = "",

    var usci: String = ""):Parcelable
{
    // Zero means the flattened form holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }
    class InvoiceTitleCreator : Parcelable.Creator<InvoiceTitle> {
        /**
         * Every string field is non-null when written, so each readString here returns non-null.
         */
        override fun createFromParcel(parcel: Parcel): InvoiceTitle {
            return InvoiceTitle(
                // 读取顺序与 writeToParcel 的写入顺序一致
                bank=parcel.readString()!!,
                bankAccount=parcel.readString()!!,
                bindUid=parcel.readString()!!,
                enterpriseAddress=parcel.readString()!!,
                enterpriseName=parcel.readString()!!,
                id=parcel.readInt(),
                isDefault=parcel.readInt(),
                telephoneNumber=parcel.readString()!!,
                usci=parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InvoiceTitle?> {
            return arrayOfNulls(size);
        }

    }
    // The order here is the read order in createFromParcel, so adding or moving a field means
    // changing both methods.
    override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(bank)
            out.writeString(bankAccount)
            out.writeString(bindUid)
            out.writeString(enterpriseAddress)
            out.writeString(enterpriseName)
            out.writeInt(id)
            out.writeInt(isDefault)
            out.writeString(telephoneNumber)
            out.writeString(usci)
    }



    companion object{

        /**
         * JvmField exposes CREATOR as a static field on InvoiceTitle, the name Parcel looks up
         * when unparceling.
         */
        @JvmField

        val CREATOR=InvoiceTitleCreator()
    }
}
