/*
 * Holds a dated, titled entry; id, type and content have no defaults and must be passed, while the
 * rest default to null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class RefineryDynamicData(
    val id: Int,
    val type: Int,
    val showTime: String? = null,
    val createTime: String? = null,
    val pubTime: String? = null,
    val title: String? = null,
    val content: String?,
)
