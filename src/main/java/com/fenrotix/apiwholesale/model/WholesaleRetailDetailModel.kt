/*
 * Price detail for one province and specification, kept as strings; price and average fields may
 * be null, others default empty.
 */
package com.fenrotix.apiwholesale.model

import androidx.annotation.Keep

@Keep
data class WholesaleRetailDetailModel(
    val province: String = "",/*省份*/
    val specification: String = "",
    val literRetailPrice: String? = "",/*升零售价格*/
    val tonRetailPrice: String? = "",/*吨零售价格*/
    val weekAverage:String? = "",
    val monthAverage: String? = "",
    val wholesalePrice:String? = "",/*批发价格*/
    val title: String = ""
)
