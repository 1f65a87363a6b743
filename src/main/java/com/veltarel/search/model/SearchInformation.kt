/*
 * Page of news search results; pageCount is 0 when not supplied.
 */
package com.veltarel.search.model

import androidx.annotation.Keep

@Keep
data class SearchInformation( var result: List<SearchNewsItem>?, var pageCount:Int=0)
