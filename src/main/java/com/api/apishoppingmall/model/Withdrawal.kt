/*
 * Describes one withdrawal record, with amount and recordAt as strings and status as an integer
 * code.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

/**
 * Every field is non-null with no default, so each one must be supplied.
 */
@Keep
data class Withdrawal(
    val amount: String,
    val businessType: Int,
    val fromOrTo: String,
    val fromOrToLogo: String,
    val tradeIcon: String,
    val id: Int,
    val orderId: Int,
    val orderNumber: String,
    val recordAt: String,
    val status: Int,
    val tradeDesc: String,
    val tradeId: String
)
