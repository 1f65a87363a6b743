/*
 * Wraps a nullable, mutable list of news items, so it can be replaced or edited in place.
 */
package com.veltarel.search.model

import androidx.annotation.Keep

@Keep
data class SearchNewsResult(var result:MutableList<SearchNewsItem>?)
