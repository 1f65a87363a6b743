/*
 * Groups one province's price rows; priceList defaults to null.
 */
package com.fenrotix.apiwholesale.model

import androidx.annotation.Keep

@Keep
data class WholesaleRetailProvinceData(
    val province: String? = "",/*省份*/
    val priceList: List<WholesaleRetailPriceData>? = null
)
