/*
 * Bundles BankCapitalItemData entries with next_cursor and total, each nullable and null by
 * default.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class BankCapitalAccountEbookData(
    val list: List<BankCapitalItemData>? = null,
    val next_cursor: String? = null,
    val total: String? = null
)
