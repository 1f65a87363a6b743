/*
 * Carries a fuel oil news item with nullable fields that can be written to an Android Parcel and
 * rebuilt from it. writeToParcel writes the fields in a fixed order, and NewsFuelOilCreator reads
 * them back in that same order. The two must change together, or every later field shifts.
 */
package com.fenrotix.apinews.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NewsFuelOilData(
    val author: String?,
    val content: String?,
    val createTime: String?,
    val id: Int?,
    val pubTime: String?,
    val title: String?,
    val updateTime: String?,
    val type: Int = 0
) : Parcelable {
    class NewsFuelOilCreator : Parcelable.Creator<NewsFuelOilData> {
        /**
         * Reads each field in exactly the order writeToParcel wrote it, with type last.
         */
        override fun createFromParcel(parcel: Parcel): NewsFuelOilData {
            return NewsFuelOilData(
                author = parcel.readString(),
                content = parcel.readString(),
                createTime = parcel.readString(),
                // a presence flag precedes the id value
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                pubTime = parcel.readString(),
                title = parcel.readString(),
                updateTime = parcel.readString(),
                type = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NewsFuelOilData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(author)
            writeString(content)
            writeString(createTime)
            // When id is set, writeInt(1) runs while the argument is being evaluated, so the flag
            // lands before the id value; when id is null, only 0 is written.
            writeInt(id.run {
                if (this == null) {
                    0
                } else {
                    writeInt(1)
                    this
                }
            })
            writeString(pubTime)
            writeString(title)
            writeString(updateTime)
            writeInt(type)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NewsFuelOilData> = NewsFuelOilCreator()
    }
}
