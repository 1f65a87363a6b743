/*
 * Holds an optional id and title, both null unless supplied.
 */
package org.veltarel.quotetop.model

import androidx.annotation.Keep
import marker.ModelMarker as DataModel

@DataModel
@Keep
data class DynamicAdjustPrice(
    val id: String? = null,
    val title: String? = null,
)
