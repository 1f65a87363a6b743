/*
 * Describes one shop record, with its enterprise, licence, contact, status and fee details, nearly
 * all nullable.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

/**
 * Only id is non-null; sort is typed Any?, so callers must check its runtime type before use, and
 * isWithdrawAble is an Int?, not a Boolean.
 */
@Keep
data class ShopMallItem(
    val bankCardNumber: String?,
    val businessAddress: String?,
    val businessLicense: String?,
    val businessScope: String?,
    val commodityBusinessLicense: String?,
    val companyIntroduction: String?,
    val createTime: String?,
    val directorName: String?,
    val directorUid: String?,
    val enterpriseName: String?,
    val enterpriseType: String?,
    val freezeDesc: String?,
    val freezeTime: String?,
    val h5Address: String?,
    val h5Picture: String?,
    val id: Int,
    val isWithdrawAble: Int?,
    val legalName: String?,
    val logoutTime: String?,
    val margin: Double?,
    val operatingAreas: String?,
    val phone: String?,
    val protocolAddress: String?,
    val registerCapital: Double?,
    val serviceFee: String?,
    val shopName: String?,
    val shopStatus: Int?,
    val shopType: Int?,
    val sort: Any?,
    val type: Int?,
    val updateTime: String?,
    val usci: String?
)
