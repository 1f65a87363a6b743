/*
 * Pairs a price unit name with a mutable isSelect flag that can be toggled in place; because it is
 * a data class property, changing the flag changes equals and hashCode.
 */
package com.landalix.trade.model

import androidx.annotation.Keep

@Keep
data class OilPriceUnitSelectModel(val name: String = "", var isSelect: Boolean = false)
