/*
 * Holds a list of withdrawals, a nullable next_cursor and a total, with no defaults.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class UnionPayWithdrawalData(
    val list: List<Withdrawal>,
    val next_cursor: String?,
    val total: Int
)
