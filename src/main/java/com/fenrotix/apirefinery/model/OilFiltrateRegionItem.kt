/*
 * Names a region and the provinces under it; both default to null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class OilFiltrateRegionItem(
    val areaName: String? = null,
    val provinceList: List<OilFiltrateProvinceItem>? = null,
): OilFiltrateCheckData()
