/*
 * Names one trade category and lists its subcategory names.
 */
package com.fenrotix.apitrade.model

import androidx.annotation.Keep

/**
 * children may be null as well as empty.
 */
@Keep
data class TradeClassificationData(
    val name: String? = null,
    /**
     * 子分类
     */
    val children: List<String>? = null
)
