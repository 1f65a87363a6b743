/*
 * One page of search results: a nullable item list plus a page count.
 */
package com.veltarel.search.model

import androidx.annotation.Keep

@Keep
data class SearchDataModel(val result: List<SearchItemDataModel>?, val pageCount: Int)
