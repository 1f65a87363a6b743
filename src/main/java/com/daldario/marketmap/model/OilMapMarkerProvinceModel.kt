package com.daldario.marketmap.model

import androidx.annotation.Keep

/**
 * 省份Marker的Model
 */
@Keep
data class OilMapMarkerProvinceModel(
        /** 省份纬度 */
        var latitude: String = "",
        /** 省份经度 */
        var longitude: String = "",
        /** 省价格 */
        var price: String = "",
        /** 省份涨跌 */
        var upAndDownAmount: String = "",
        /** 省份名称 */
        var province: String = "",
        /** 该省对应的城市列表 */
        val cityList: MutableList<OilMapMarkerCityModel>? = null,
        /** 省份id */
        var id: String = ""
)
