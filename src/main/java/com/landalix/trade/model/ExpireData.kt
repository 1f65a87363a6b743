/*
 * Wraps a nullable list of ExpireUser records, which defaults to null rather than to an empty
 * list.
 */
package com.landalix.trade.model

import androidx.annotation.Keep

@Keep
data class ExpireData(val data: List<ExpireUser>? = null)
