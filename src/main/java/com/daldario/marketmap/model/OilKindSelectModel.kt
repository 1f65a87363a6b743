/*
 * A selectable oil kind whose main and region lists hold OilSpecificationSelectModel entries. Only
 * isSelect can change.
 */
package com.daldario.marketmap.model

import androidx.annotation.Keep

@Keep
data class OilKindSelectModel(
    val name: String = "",
    val type: String = "",
    val specificationMainList: List<OilSpecificationSelectModel>? = null,
    val specificationRegionList: List<OilSpecificationSelectModel>? = null,
    var isSelect: Boolean = false
)
