package com.landalix.refinery.model

import androidx.annotation.Keep

/**
 * @description ： 筛选条件
 */
@Keep
data class OilFiltrateConditionModel(
    @Keep
    var position: Int = -1,
    @Keep
    var conditione: String = ""
)
