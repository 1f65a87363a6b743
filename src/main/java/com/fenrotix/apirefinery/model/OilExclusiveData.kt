/*
 * Describes one report; id and reportType must be given, while text and URL fields may be null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class OilExclusiveData(
    val id: Int,
    val reportTime: String?,
    val reportTitle: String?,
    val reportType: Int,
    val typeDesc: String?,
    val listUrl: String?,
    val actionUrl: String?
)
