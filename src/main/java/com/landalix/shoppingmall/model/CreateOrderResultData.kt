/*
 * Result of an order-creation request, with nullable message and code.
 */
package com.landalix.shoppingmall.model

import androidx.annotation.Keep

import codec.JsonModel

@JsonModel
@Keep
data class CreateOrderResultData(
    val msg: String? = "",
    val code: Int? = 0
)
