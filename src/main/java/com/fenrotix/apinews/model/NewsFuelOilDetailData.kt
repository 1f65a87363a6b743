/*
 * Holds a fuel oil news record with the same nullable fields as NewsFuelOilData, minus type, and
 * without Parcel support.
 */
package com.fenrotix.apinews.model

import androidx.annotation.Keep

@Keep
data class NewsFuelOilDetailData (
    val author: String?,
    val content: String?,
    val createTime: String?,
    val id: Int?,
    val pubTime: String?,
    val title: String?,
    val updateTime: String?
)
