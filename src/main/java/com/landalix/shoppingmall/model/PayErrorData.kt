/*
 * Error code and message from a payment attempt, both null by default.
 */
package com.landalix.shoppingmall.model

import androidx.annotation.Keep

import codec.JsonModel

@JsonModel
@Keep
data class PayErrorData(
    val errorCode: Int? = null,
    val errorMsg: String? = null
)
