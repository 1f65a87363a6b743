/*
 * Pairs a boolean focus result with an index id, and both fields have defaults.
 */
package com.veltarel.search.model

import androidx.annotation.Keep

@Keep
data class SearchRefineryFocusData(
        val resultFocus: Boolean = false,//关注与取消关注的结果
        val indexId: String = "",//指数id
)
