/*
 * Holds the top level of the address hierarchy: a province, its code, and its nested
 * FenvoLinCityData list.
 */
package com.syrotro.addresswheelview.model

import androidx.annotation.Keep
import marker.ModelMarker as DataModel

@DataModel
@Keep
data class FenvoLinProvinceData(
    val province: String? = null,
    val provinceCode: String? = null,
    val children: List<FenvoLinCityData>? = null
)
