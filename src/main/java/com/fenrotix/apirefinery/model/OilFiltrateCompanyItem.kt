/*
 * Holds a company name and its specification list as an OilFiltrateCheckData subtype.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

/**
 * itemItemType is a constructor var, so changing it changes equals and hashCode results.
 */
@Keep
data class OilFiltrateCompanyItem (
        val name: String? = null,
        val specifications: List<OilFiltrateSpecificationItem>? = null,
        var itemItemType: Int = 0
) : OilFiltrateCheckData()
