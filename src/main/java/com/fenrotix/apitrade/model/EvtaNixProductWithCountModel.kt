/*
 * Pairs one page of product listings with the overall count.
 */
package com.fenrotix.apitrade.model

import androidx.annotation.Keep

/**
 * Neither field has a default, so both must be supplied.
 */
@Keep
data class EvtaNixProductWithCountModel(
    /**
     * 内容数据
     */
    val supplyInfos: List<EvtaNixProductModel>,
    /**
     * 内容总条数
     */
    val total: Int
)
