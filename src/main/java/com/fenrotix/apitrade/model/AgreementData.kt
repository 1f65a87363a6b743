/*
 * Describes one page of agreement records: the AgreementContent list plus page numbers, row
 * bounds, totals and navigation flags, with every field nullable and null by default.
 */
package com.fenrotix.apitrade.model

import androidx.annotation.Keep

/**
 * Keep stops code-shrinking tools from removing or renaming this class and its members.
 */
@Keep
data class AgreementData(
    val endRow: Int? = null,
    val firstPage: Int? = null,
    val hasNextPage: Boolean? = null,
    val hasPreviousPage: Boolean? = null,
    val isFirstPage: Boolean? = null,
    val isLastPage: Boolean? = null,
    val lastPage: Int? = null,
    val list: List<AgreementContent>? = null,
    val navigateFirstPage: Int? = null,
    val navigateLastPage: Int? = null,
    val navigatePages: Int? = null,
    val navigatepageNums: List<Int>? = null,
    val nextPage: Int? = null,
    val pageNum: Int? = null,
    val pageSize: Int? = null,
    val pages: Int? = null,
    val prePage: Int? = null,
    val size: Int? = null,
    val startRow: Int? = null,
    val total: Int? = null
)
