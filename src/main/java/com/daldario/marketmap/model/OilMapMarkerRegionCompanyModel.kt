/*
 * Groups a region's name, price and price change with an optional list of per-company prices, each
 * an OilMapMarkerCompanyModel.
 */
package com.daldario.marketmap.model

import androidx.annotation.Keep

@Keep
data class OilMapMarkerRegionCompanyModel(
        /** 价格 */
        var price: String = "",
        /** 价格涨跌 */
        var upAndDownAmount: String = "",
        /** 地区名称 */
        var regionName: String = "",
        /** 该地区下各公司（炼厂）价格 */
        val companyPriceList: MutableList<OilMapMarkerCompanyModel>? = null
)
