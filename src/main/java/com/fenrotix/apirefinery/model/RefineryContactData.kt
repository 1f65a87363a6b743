/*
 * Holds a titled entry with day and night image URLs; every field is nullable.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class RefineryContactData(
    val content: String?,
    val dayImageUrl: String?,
    val desc: String?,
    val nightImageUrl: String?,
    val title: String?,
    val type: Int?,
    val updateTime: String?
)
