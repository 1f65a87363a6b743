/*
 * Pairs a nullable user id with a nullable end timestamp, both stored as strings; each defaults to
 * null.
 */
package com.landalix.trade.model

import androidx.annotation.Keep

@Keep
data class ExpireUser(val uid: String? = null, val end_timestamp: String? = null)
