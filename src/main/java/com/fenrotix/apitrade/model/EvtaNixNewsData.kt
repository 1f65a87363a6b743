/*
 * Holds one news entry that points to a supply listing and its seller.
 */
package com.fenrotix.apitrade.model

import androidx.annotation.Keep

/**
 * Every field defaults to null; only mallSource and commodityId can be reassigned.
 */
@Keep
data class EvtaNixNewsData(
    val id: String? = null,
    val type: Int? = null,
    val uid: String? = null,
    val avatar: String? = null,
    val supplyTitle: String? = null,
    val supplyLevel: String? = null,
    var mallSource: Int? = null,
    var commodityId: String? = null
)
