package com.daldario.marketmap.model

import androidx.annotation.Keep

/**
 * 油品规格状态返回表Model
 * **/
@Keep
data class OilSpecificationSelectModel(
    val id :String = "",//param 参数
    val name : String = "",//产品名称
    var isSelect : Boolean = false,//默认false
)
