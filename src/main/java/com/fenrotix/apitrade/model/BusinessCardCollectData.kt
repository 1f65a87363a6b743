/*
 * Holds one collected business card record as an immutable data class; only typeList and
 * businessList may be null, and every other field must be given.
 */
package com.fenrotix.apitrade.model

import androidx.annotation.Keep

@Keep
data class BusinessCardCollectData(
    val address: String,
    val area: String,
    val business: String,
    val companyName: String,
    val companyNamePy: String,
    val createTime: String,
    val description: String,
    val establishedTime: String,
    val id: Int,
    val logo: String,
    val name: String,
    val posId: Int,
    val sort: Int,
    val type: String,
    val typeList: List<String>?,
    val businessList: List<String>?,
    val uid: String,
    val updateTime: String,
    val collectId: String
)
