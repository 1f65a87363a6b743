/*
 * Sends a type string and an optional IMLinkModel across Android Parcels. writeToParcel writes the
 * type, then an int flag, then the model's fields only when the model exists. ElementCreator must
 * read them back in that same order. The model's fields are read through IMLinkModel.CREATOR, so
 * the layout of the nested data lives in that class.
 */
package com.fenrotix.apiim.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class IMLinkElement(var type: String? = null, var data: IMLinkModel? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.type)
        // 写入标记位表示 data 是否存在
        if (this.data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.data?.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMLinkElement> = ElementCreator()
    }

    internal class ElementCreator : Parcelable.Creator<IMLinkElement> {
        override fun createFromParcel(source: Parcel): IMLinkElement {
            val result = IMLinkElement()
            result.type = source.readString()
            val hasValue = source.readInt()
            // Only 0 means absent, so any other flag value triggers a read of six strings.
            if (hasValue == 0) {
                result.data = null
            } else {
                result.data = IMLinkModel.CREATOR.createFromParcel(source)
            }
            return result
        }

        override fun newArray(size: Int): Array<IMLinkElement?> {
            return arrayOfNulls(size)
        }
    }
}
