/*
 * Holds a company business-card record whose fields have no defaults, so each one must be passed
 * in; all fields are non-null except businessList, and typeList and businessList hold lists of
 * strings.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class BusinessCardData(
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
    val typeList: List<String>,
    val businessList: List<String>?,
    val uid: String,
    val updateTime: String
)
