package com.daldario.personaldetail.model

import androidx.annotation.Keep

/**
 * 常用服务数据
 */
@Keep
data class CommonServiceData(val name: String? = null, val iconFont: String? = null)
