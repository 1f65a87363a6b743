/*
 * Holds refinery search results with a pageCount; neither field may be null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
//  搜索炼厂-发现油源
data class SearchRefineryOilInfoData(
    val pageCount: Int,
    val result: List<SearchRefineryResult>
)
