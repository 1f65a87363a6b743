package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

// 自定义数据类
@Keep
data class DynamicItem(
    val area: String,
    val belongTo: String,
    val createTime: String,
    val dynamicContent: String,
    val endDate: String,
    val id: Int,
    val location: String,
    val maintenanceDevice: String,
    val name: String,
    val productionCapacity: String,
    val provinceOrCity: String,
    val startDate: String,
    val tId: Int,
    val workingAbility: String
)
