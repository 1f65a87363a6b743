/*
 * Holds the summary fields for one company entry, all nullable and defaulting to null.
 */
package com.fenrotix.companyquotation.model

import androidx.annotation.Keep

@Keep
data class CompanyItemData(
    val id: Int?=null,
    val address: String?=null,
    val company: String?=null,
    val contact: String?=null,
    val contacted: Int?=null,
    val logo: String?=null,
    val ocid: String?=null,
    val type: String?=null
)
