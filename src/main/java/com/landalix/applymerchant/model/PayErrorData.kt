/*
 * Carries an optional numeric error code and message, both null by default.
 */
package com.landalix.applymerchant.model

import androidx.annotation.Keep

@Keep
data class PayErrorData(val errorCode: Int? = null, val errorMsg: String? = null)
