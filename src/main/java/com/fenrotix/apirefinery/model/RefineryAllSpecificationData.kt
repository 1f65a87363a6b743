/*
 * Pairs the price specification list with the discounted calculation results.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class RefineryAllSpecificationData(
    val priceResult: List<SpecificationResult>?,
    val discountedResult: List<SpecificationResult>?, // 折价计算

    )
