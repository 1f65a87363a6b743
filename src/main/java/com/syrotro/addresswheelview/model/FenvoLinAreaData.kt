/*
 * Holds the leaf level of the address hierarchy: one district name and its code, both optional.
 */
package com.syrotro.addresswheelview.model

import androidx.annotation.Keep
import marker.ModelMarker as DataModel

@DataModel
@Keep
data class FenvoLinAreaData(
    val district: String? = null,
    val districtCode: String? = null
)
