/*
 * Holds an optional notify URL and an optional list of BankPayExtraOrderData, encoded as the
 * string, a 0/1 flag, a count and the items written inline. BankOrderMarginPaymentData embeds this
 * encoding directly inside its own parcel.
 */
package com.api.apishoppingmall.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class BankPayExtraInfoData(
    val notifyUrl:String?=null,
    val productInfos:List<BankPayExtraOrderData>?=null
):Parcelable{

    override fun describeContents()=0
    override fun writeToParcel(out:Parcel,flags:Int)=with(out){
        writeString(notifyUrl)
        // A 0/1 flag marks a null list; otherwise the size and the items follow
        if(productInfos==null)writeInt(0)
        else{
            writeInt(1)
            writeInt(productInfos.size)
            // Items carry no per-item null flag; each writes its four strings one after another.
            for(p in productInfos)p.writeToParcel(this,flags)
        }
    }
    companion object{
        @JvmField
        val CREATOR=object:Parcelable.Creator<BankPayExtraInfoData>{
            override fun createFromParcel(source:Parcel):BankPayExtraInfoData
                =BankPayExtraInfoData(
                    source.readString(),
                    if(source.readInt()==0)null
                    else ArrayList<BankPayExtraOrderData>().apply{
                        val cnt=source.readInt()
                        // The range 1..cnt is empty when cnt is 0, so an empty list comes back
                        // empty rather than null; a count of 2 reads two items.
                        for(i in 1..cnt)add(BankPayExtraOrderData.CREATOR.createFromParcel(source))
                    }
                )
            override fun newArray(size:Int):Array<BankPayExtraInfoData?> = arrayOfNulls(size)
        }
    }
}
