/*
 * Holds four nullable action strings, each defaulting to null, so any of them may be left out.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
@Suppress("unused")
data class ShopSmsInfoData(
    val action: String? = null,
    val actionAndroid: String? = null,
    val actionHTML: String? = null,
    val actionIos: String? = null,
)
