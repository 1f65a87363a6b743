/*
 * Holds the middle level of the address hierarchy: a city, its code, and its districts as a list
 * of FenvoLinAreaData.
 */
package com.syrotro.addresswheelview.model

import androidx.annotation.Keep
import marker.ModelMarker as DataModel

@DataModel
@Keep
data class FenvoLinCityData(
    val city: String? = null,
    val cityCode: String? = null,
    val children: List<FenvoLinAreaData>? = null
)
