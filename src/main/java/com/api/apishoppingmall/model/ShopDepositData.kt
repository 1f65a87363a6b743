/*
 * Holds a shop's deposit account with amounts, a status code and its change records.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class ShopDepositData(
    val awaitAddAmount: Double,
    val createTime: String,
    val directorName: Any,
    val directorUid: Any,
    val id: Int,
    val marginBalance: Double,
    val marginStatus: Int,
    val recordList: List<ShopDepositRecord>,
    val shopId: Int,
    val shopName: Any,
    val updateTime: String
)
