/*
 * Keeps one notice setting as three nullable strings, plus four code constants.
 */
package com.veltarel.convenience.model

import androidx.annotation.Keep

@Keep
data class QuoteNoticeItemParam(
    var compare: String? = "",
    var point: String? = "",// 自定义提示价
    var floatPoint: String? = "0"// 价格的浮动比例，默认为0
) {
    /**
     * The codes are the digit strings "0" to "3", so matching them needs string equality rather
     * than numbers.
     */
    companion object {
        const val UP_THAN = "0" // 价格上涨提提醒
        const val FALL_THAN = "1"// 价格下跌提提醒
        const val FLOAT = "2"// 价格波动提醒
        const val CONTINUITY = "3" // 重复提醒
    }
}
