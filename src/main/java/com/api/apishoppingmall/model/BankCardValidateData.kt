/*
 * Wraps a single nullable verifyStatus string; @Keep protects it from code shrinking.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class BankCardValidateData(
    val verifyStatus: String? = null
)
