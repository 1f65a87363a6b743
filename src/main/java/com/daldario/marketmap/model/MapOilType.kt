/*
 * An oil kind with nullable main and region specification lists. Its name and isSelect are
 * mutable.
 */
package com.daldario.marketmap.model

import androidx.annotation.Keep

@Keep
data class MapOilType(
    val type: Int = 0,
    val mainSpecifications: List<String>? = null,
    val regionSpecifications: List<String>? = null,
    var name: String = "",
    var isSelect: Boolean = false
)
