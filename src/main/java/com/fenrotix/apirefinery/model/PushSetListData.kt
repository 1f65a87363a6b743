/*
 * Carries one push setting's code, name, description and status, all nullable.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class PushSetListData(
    val code: Int?,
    val desc: String?,
    val name: String?,
    val status: Int?

)
