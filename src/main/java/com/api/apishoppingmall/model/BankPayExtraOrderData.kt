/*
 * Holds one product line of an order as four nullable strings and writes them to a Parcel as four
 * strings in declaration order, with no header.
 */
package com.api.apishoppingmall.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BankPayExtraOrderData(
    val orderAmount:String?=null,
    val orderNo:String?=null,
    val productCount:String?=null,
    val productName:String?=null
):Parcelable{

    override fun describeContents()=0
    /**
     * The missing header lets BankPayExtraInfoData read each list item as exactly four consecutive
     * strings.
     */
    override fun writeToParcel(out:Parcel,flags:Int)=with(out){
        writeString(orderAmount)
        writeString(orderNo)
        writeString(productCount)
        writeString(productName)
    }
    companion object{
        @JvmField
        val CREATOR=object:Parcelable.Creator<BankPayExtraOrderData>{
            // Arguments evaluate left to right, so the reads match the write order field for
            // field.
            override fun createFromParcel(source:Parcel):BankPayExtraOrderData
                =BankPayExtraOrderData(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            // Returns a null-filled array of the given size.
            override fun newArray(size:Int):Array<BankPayExtraOrderData?> = arrayOfNulls(size)
        }
    }
}
