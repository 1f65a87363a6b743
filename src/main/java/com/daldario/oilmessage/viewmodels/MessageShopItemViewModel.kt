/*
 * Wraps a SystemNotice for display as a list item and makes the wrapper Parcelable by writing the
 * notice as a nested parcelable, which CREATOR reads back.
 */
package com.daldario.oilmessage.viewmodels

import android.os.Parcel
import android.os.Parcelable
import com.daldario.apimsgbox.model.SystemNotice

class MessageShopItemViewModel(val bean: SystemNotice) : Parcelable {

	fun getTime(): String {
		// A null createTime is shown as an empty string.
		return bean.createTime ?: ""
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(bean, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	class ItemCreator : Parcelable.Creator<MessageShopItemViewModel> {

		override fun createFromParcel(parcel: Parcel): MessageShopItemViewModel {
			return MessageShopItemViewModel(
				parcel.readParcelable(MessageShopItemViewModel::class.java.classLoader)!!
			)
		}

		override fun newArray(size: Int): Array<MessageShopItemViewModel?> {
			return arrayOfNulls(size)
		}
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<MessageShopItemViewModel> = ItemCreator()
	}

}
