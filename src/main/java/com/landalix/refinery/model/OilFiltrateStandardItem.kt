/*
 * Filter option that adds a nullable standard string to OilFiltrateCheckData.
 */
package com.landalix.refinery.model

import androidx.annotation.Keep
import com.fenrotix.apirefinery.model.OilFiltrateCheckData

@Keep
data class OilFiltrateStandardItem(
    @Keep
    val standard: String? = null
) : OilFiltrateCheckData()
