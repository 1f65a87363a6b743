/*
 * Holds a nullable total and a nullable list of company items.
 */
package com.fenrotix.companyquotation.model

import androidx.annotation.Keep

@Keep
data class CompanyData(
    val total: Int?=null,
    val list: List<CompanyItemData>?=null
)
