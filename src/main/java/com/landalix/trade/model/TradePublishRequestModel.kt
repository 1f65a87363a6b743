/*
 * Holds a trade supply listing to be published, plus the poster's token and profile fields, in a
 * mutable data class. It is made Parcelable by hand: writeToParcel writes the fields in one fixed
 * sequence, and CREATOR.createFromParcel reads them back in that same sequence straight into the
 * constructor. Adding, removing or reordering a field means changing both sides together, or later
 * values land in the wrong properties.
 */
package com.landalix.trade.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every String property is nullable and goes through writeString, so nulls survive a round trip;
 * the weightUnit default applies only to direct construction, since unparceling passes whatever
 * was written.
 */
data class TradePublishRequestModel (
        var accessToken: String?= null,
        var avatar: String?= null,
        var nickName: String?= null,
        var type: String?= null,
        var supplyTitle: String ?= null,//供货标题
        var supplyLevel: String ?= null,//供货等级
        var supplyArea: String ?= null,//供货区域
        var indicator: String ?= null,//供货指标
        var deadline: String ?= null,//截止日期
        var introduction: String ?= null,//简介
        var phone: String ?= null,//联系方式
        var price: String ?= null,//价格
        var priceUnit: String ?= null,//价格单位
        var weight: String ?= null,//供货量
        var weightUnit: String ?= "吨",//供货量单位
        var images: String ?= null,//图片列表

        var deliveryType: Int ?= null,//交易状态

        var syncCommunityStatus: Int = 1,//同步到圈子状态

        var imagesOrigin: ArrayList<String> = arrayListOf(),//多图片列表

        var id: String?= null

) : Parcelable {

    /**
     * Writes the sixteen strings in constructor order, then deliveryType, syncCommunityStatus, the
     * image list and id last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(avatar)
        parcel.writeString(nickName)
        parcel.writeString(type)
        parcel.writeString(supplyTitle)
        parcel.writeString(supplyLevel)
        parcel.writeString(supplyArea)
        parcel.writeString(indicator)
        parcel.writeString(deadline)
        parcel.writeString(introduction)
        parcel.writeString(phone)
        parcel.writeString(price)
        parcel.writeString(priceUnit)
        parcel.writeString(weight)
        parcel.writeString(weightUnit)
        parcel.writeString(images)
        // presence flag (0 = null), followed by the value when present
        parcel.writeInt(if (deliveryType == null) 0 else {parcel.writeInt(1); deliveryType!!})
        parcel.writeInt(syncCommunityStatus)
        // imagesOrigin is never null, so a list is always written and the !! on
        // createStringArrayList holds.
        parcel.writeStringList(imagesOrigin)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TradePublishRequestModel> {
        override fun createFromParcel(parcel: Parcel): TradePublishRequestModel {
            // Arguments are positional in writeToParcel's sequence; for deliveryType a second
            // readInt happens only after a nonzero flag.
            return TradePublishRequestModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.createStringArrayList()!!,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<TradePublishRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
