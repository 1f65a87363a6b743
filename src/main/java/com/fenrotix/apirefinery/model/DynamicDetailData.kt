/*
 * Groups a titled, timed list of DynamicItem entries; every field may be null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class DynamicDetailData(
    val title: String? = null,
    val time: String? = null,
    val type: String? = null,
    val dynamics: List<DynamicItem>? = null,
)
