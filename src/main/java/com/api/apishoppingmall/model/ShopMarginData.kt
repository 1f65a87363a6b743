/*
 * Carries a shop's margin amount as text, defaulting to an empty string.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class ShopMarginData(val margin: String? = "") //保证金
