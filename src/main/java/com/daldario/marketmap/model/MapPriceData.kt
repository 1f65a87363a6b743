/*
 * Pairs an update-time string with an optional list of province marker models.
 */
package com.daldario.marketmap.model

import androidx.annotation.Keep

@Keep
data class MapPriceData(
    val updateTime: String = "",
    val mapVo: List<OilMapMarkerProvinceModel>? = null
)
