/*
 * Carries a settlement account id, which defaults to an empty string.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class BindCardData(val settleAcctId: String? = "")
