/*
 * Immutable record of three nullable strings: id, info and date.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class GuessLastResultData(
    val id:String?,
    val info:String?,
    val date:String?
)
