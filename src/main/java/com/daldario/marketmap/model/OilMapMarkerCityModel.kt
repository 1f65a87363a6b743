/*
 * Holds one city's map marker data: its coordinates, price and price change as strings defaulting
 * to empty, plus an optional list of refinery prices for the city's area.
 */
package com.daldario.marketmap.model

import androidx.annotation.Keep

@Keep
data class OilMapMarkerCityModel(
        /** 城市纬度 */
        var latitude: String = "",
        /** 城市经度 */
        var longitude: String = "",
        /** 城市油价 */
        var price: String = "",
        /** 油价涨跌 */
        var upAndDownAmount: String = "",
        /** 城市名称 */
        var city: String = "",
        /** 城市所在地区的炼厂价格列表 */
        val refineryList: MutableList<OilMapMarkerCompanyModel>? = null,
        /** 城市id */
        var id: String = ""
)
