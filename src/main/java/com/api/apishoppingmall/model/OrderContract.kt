package com.api.apishoppingmall.model

import androidx.annotation.Keep

/**
 * 成交合同
 */
@Keep
data class OrderContract(
    //买方企业名称
    val buyerEnterpriseName: String = "",

    //合同名称
    val contractName: String = "",

    //合同编号
    val contractNumber: String = "",

    val contractUrl: String = "",
    val orderId: Int = 0,

    //卖方企业名称
    val sellerEnterpriseName: String = "",

    val signTime: String = ""
)
