/*
 * Holds one commodity comment: author, text, images, source and timestamps. No property has a
 * default, so every value must be passed, and only commodityId and id are non-null.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

/**
 * Times are kept as unparsed strings.
 */
@Keep
data class ShopCommodityCommentData(
    val avatar: String?,
    val commodityId: String,
    val content: String?,
    val createTime: String?,
    val id: Int,
    val imageList: List<String>?,
    val nickName: String?,
    val pubTime: String?,
    val shown: Int?,
    val source: Int?,
    val toUid: String?,
    val uid: String?,
    val updateTime: String?
)
