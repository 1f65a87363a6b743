/*
 * Holds one advert record with separate Android and iOS content, a time window and a version
 * range; every field is required and non-null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class OilAdvertiseData(
    val action: Int,
    val actionContent: String,
    val androidContent: String,
    val createTime: String,
    val endTime: String,
    val endVersion: Int,
    val id: Int,
    val images: String,
    val iosContent: String,
    val starTime: String,
    val starVersion: Int,
    val statue: Int,
    val title: String,
    val updateTime: String
)
