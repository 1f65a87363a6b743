/*
 * Holds fixed Chinese text labels for quote fields as compile-time string constants, reachable
 * through the class name without creating an instance.
 */
package com.alnobex.daldario.modules

class QuotesHeaderValues {
    /**
     * Because each value is const, it is inlined at every use site, so changing a label requires
     * recompiling the code that reads it.
     */
    companion object {
        const val ON_HAND = "现手"
        const val CLOSE = "昨收"
        const val OPEN = "今开"
        const val AMPLITUDE = "振幅"
        const val LIMIT_UP = "涨停价"
        const val LIMIT_DOWN = "跌停价"
        const val TODAY_MAX = "最高"
        const val TODAY_MIN = "最低"
        const val DIFF = "点差"
        const val VOLUME = "成交量"
        const val WEEK_MAX = "52周最高"
        const val WEEK_MIX = "52周最低"
        const val SETTLE = "作结"
        const val TURNOVER = "成交额"
        const val OPEN_INTEREST = "持仓量"
        const val MONTH_TO_TODAY = "当月至今"
        const val YEAR_TO_TODAY = "当年至今"
        const val HISTORY_MAX = "历史最高"
        const val HISTORY_MIX = "历史最低"
    }
}
