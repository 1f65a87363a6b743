/*
 * Describes one specification entry with an id, name, standard and an integer sort that defaults
 * to zero.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class OilFiltrateSpecificationItem(
    val indexId: String? = null,
    val name: String? = null,
    val standard: String? = null,
    val sort: Int = 0
): OilFiltrateCheckData()
