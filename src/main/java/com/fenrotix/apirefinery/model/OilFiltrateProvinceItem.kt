/*
 * Describes one province with two company lists and a mutable item type that defaults to zero.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class OilFiltrateProvinceItem(
    val province: String? = null,
    val mainCompany: List<OilFiltrateCompanyItem>? = null,
    val regionCompany: List<OilFiltrateCompanyItem>? = null,
    var itemItemType: Int = 0
)  : OilFiltrateCheckData()
