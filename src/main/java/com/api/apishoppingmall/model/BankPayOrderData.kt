/*
 * Holds a payment identifier, which is null when none is given.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class BankPayOrderData(val paymentId: String? = null)
