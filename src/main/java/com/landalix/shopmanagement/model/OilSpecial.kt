/*
 * Immutable pair of a numeric id and a name, both required.
 */
package com.landalix.shopmanagement.model

import androidx.annotation.Keep

@Keep
data class OilSpecial(
    val id: Int,
    val name: String
)
