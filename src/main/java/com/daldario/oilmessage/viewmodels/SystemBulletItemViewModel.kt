/*
 * Wraps a SystemNotice for display and for passing through a Parcel. The two time getters parse
 * createTime on each read and format it as a date or as a date-time. The parcel methods write and
 * read back only the wrapped bean.
 */
package com.daldario.oilmessage.viewmodels

import android.os.Parcel
import android.os.Parcelable
import com.daldario.apimsgbox.model.SystemNotice
import app.util.DateUtils
import fr.MoneyFormatter

class SystemBulletItemViewModel(val bean: SystemNotice): Parcelable {

    val time: String
        get() {
            val timeStamp = MoneyFormatter.parseLong(bean.createTime)
            // A parsed value of 0 or below yields an empty string instead of a formatted date.
            return if (timeStamp > 0) {
                DateUtils.formatTime(timeStamp, "yyyy-MM-dd")
            } else {
                ""
            }
        }

    val timeAllFormat: String
        get() {
            val timeStamp = MoneyFormatter.parseLong(bean.createTime)
            return if (timeStamp > 0) {
                DateUtils.formatTime(timeStamp, "yyyy-MM-dd HH:mm:ss")
            } else {
                ""
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(bean, flags)
    }

    class ParcelCreator : Parcelable.Creator<SystemBulletItemViewModel> {
        override fun createFromParcel(parcel: Parcel): SystemBulletItemViewModel {
            // The bean is read with this class's loader; !! throws if the parcel held null.
            return SystemBulletItemViewModel(parcel.readParcelable<SystemNotice>(SystemBulletItemViewModel::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<SystemBulletItemViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SystemBulletItemViewModel> = ParcelCreator()
    }
}
