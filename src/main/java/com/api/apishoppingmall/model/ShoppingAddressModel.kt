/*
 * Holds a shopping-order delivery address as mutable strings that default to empty and an
 * isDefault int that defaults to 0. Parcelize generates the Parcelable code so the object can be
 * passed between Android components.
 */
package com.api.apishoppingmall.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * description ：购物模块用户订单收货地址
 */
@Keep
@Parcelize
data class ShoppingAddressModel(// 收货地址id
    var id: String = "",
    // 绑定用户id
    var bindUid: String = "",
    // 收货地址街道地址
    var consigneeAddress: String = "",
    // 省 市
    var consigneeArea: String = "",
    // 收货地址名字
    var consigneeName: String = "",
    // 收货地址手机号
    var consigneePhone: String = "",
    // 是否默认地址
    var isDefault: Int = 0
) : Parcelable, Cloneable {

    //克隆对象
    public override fun clone(): Any {
        // Object.clone copies each field into a new instance, and that works only because the
        // class implements Cloneable.
        return super.clone()
    }
}
