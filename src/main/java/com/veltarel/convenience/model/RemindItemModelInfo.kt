package com.veltarel.convenience.model

import androidx.annotation.Keep

/**
 * @des：预警品种对应的内容
 */
@Keep
data class RemindItemModelInfo(
    val qid: String? = "",
    var qName: String? = "",
    val remindParamList: List<RemindItemBean>?,// 预警项集合
    var price: String? = "",
    var mp: String? = "",
    var marginString: String? = "",// 保证金
    var showCode: String? = "",
    var digits: Int
)
