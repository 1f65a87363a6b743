/*
 * Holds a link card's title, content, cover URL, Android and iOS page targets, and H5 URL, and
 * makes it Parcelable for IMLinkElement to nest. writeToParcel writes the six strings in
 * declaration order, and ModelCreator reads them back in exactly that order. Adding, removing or
 * reordering a field on only one side shifts every later value.
 */
package com.fenrotix.apiim.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class IMLinkModel(
    var title: String? = null,
    var content: String? = null,
    var coverURL: String? = null,
    var nativeAndroidPage: String? = null,
    var nativeIOSPage: String? = null,
    var h5URL: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.content)
        dest.writeString(this.coverURL)
        dest.writeString(this.nativeAndroidPage)
        dest.writeString(this.nativeIOSPage)
        dest.writeString(this.h5URL)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMLinkModel> = ModelCreator()
    }

    internal class ModelCreator : Parcelable.Creator<IMLinkModel> {
        override fun createFromParcel(source: Parcel): IMLinkModel {
            val result = IMLinkModel()
            result.title = source.readString()
            result.content = source.readString()
            result.coverURL = source.readString()
            result.nativeAndroidPage = source.readString()
            result.nativeIOSPage = source.readString()
            result.h5URL = source.readString()
            return result

        }

        override fun newArray(size: Int): Array<IMLinkModel?> {
            return arrayOfNulls(size)
        }
    }
}
