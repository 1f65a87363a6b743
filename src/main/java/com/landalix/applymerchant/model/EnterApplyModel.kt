/*
 * Plain holder for a merchant application, covering the legal representative's name and phone,
 * shop logo, category, area, address, introduction, name and an access token. Every field is a
 * mutable String that defaults to empty.
 */
package com.landalix.applymerchant.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class. With every parameter defaulted,
 * it can also be built with no arguments.
 */
@Keep
data class EnterApplyModel(
    /**
     * 法人姓名
     */
    var directorName: String = "",
    /**
     * 法人手机号码
     */
    var directorPhone: String = "",
    /**
     * 店铺logo
     */
    var shopLogo: String = "",
    /**
     * 主营品类
     */
    var mainBusiness: String = "",
    /**
     * 经营面积
     */
    var shopArea: String = "",
    /**
     * 经营地址
     */
    var shopAddress: String = "",
    /**
     * 店铺简介
     */
    var shopIntroduction: String = "",
    /**
     * 访问令牌
     */
    var accessToken: String = "",
    /**
     * 店铺名称
     */
    var shopName: String = ""
)
