/*
 * News entry whose first six fields are non-null, while typeName, url and infoUrl may be null; id
 * is an Int though fromId is a String.
 */
package com.veltarel.search.model

import androidx.annotation.Keep

@Keep
data class SearchNewsItem(val newsTime: String,
                          val from: String,
                          val fromId: String,
                          val id: Int,
                          val title: String,
                          val type: String,
                          val typeName: String?,
                          val url: String?,
                          val infoUrl: String?)
