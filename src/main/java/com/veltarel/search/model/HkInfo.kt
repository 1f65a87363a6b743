package com.veltarel.search.model

import androidx.annotation.Keep

/**
 * 描述:港股标的
 */
@Keep
data class HkInfo(
        var baseName:String,
        var code:String
)
