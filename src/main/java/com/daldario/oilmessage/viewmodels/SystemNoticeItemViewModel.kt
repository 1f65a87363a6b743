/*
 * Wraps a SystemAnnounceNotice for display and parcelling. time returns createTime unchanged,
 * unlike the bulletin item, which formats it, and only the bean is written to and read from the
 * Parcel.
 */
package com.daldario.oilmessage.viewmodels

import android.os.Parcel
import android.os.Parcelable
import com.daldario.apimsgbox.model.SystemAnnounceNotice

class SystemNoticeItemViewModel(val bean: SystemAnnounceNotice): Parcelable {

    val time: String
        get() = bean.createTime

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(bean, flags)
    }

    class ParcelCreator : Parcelable.Creator<SystemNoticeItemViewModel> {
        override fun createFromParcel(parcel: Parcel): SystemNoticeItemViewModel {
            // !! throws if the parcel held a null bean; this class's loader resolves
            // SystemAnnounceNotice.
            return SystemNoticeItemViewModel(parcel.readParcelable<SystemAnnounceNotice>(SystemNoticeItemViewModel::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<SystemNoticeItemViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SystemNoticeItemViewModel> = ParcelCreator()
    }
}
