/*
 * Holds one agreement's content as an immutable value; every field is nullable and defaults to
 * null, and the two version fields accept any type.
 */
package com.fenrotix.apitrade.model

import androidx.annotation.Keep

@Keep
data class AgreementContent(
    val appName: String? = null,
    val createTime: Long? = null,
    val endVersion: Any? = null,
    val h5Address: String? = null,
    val h5Content: String? = null,
    val initVersion: Any? = null,
    val jsonAddress: String? = null,
    val jsonContent: String? = null,
    val key: String? = null,
    val platform: String? = null,
    val protoId: Int? = null,
    val realAddress: String? = null,
    val title: String? = null,
    val updateTime: Long? = null
)
