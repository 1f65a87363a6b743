/*
 * Holds a named month option and whether it is currently selected.
 */
package com.landalix.wholesale.model

import androidx.annotation.Keep

@Keep
data class OilDateSelectModel(
    val name: String = "",
    val month: Int = 0,
    var isSelect: Boolean = false
)
