/*
 * Holds an add flag and a nullable qid as one immutable value kept by @Keep.
 */
package com.veltarel.search.router

import androidx.annotation.Keep

@Keep
data class SearchQuoteCustomEvent(val isAdd: Boolean, val qid: String?)
