/*
 * Holds a nullable success flag, defaulting to false, and a toast string.
 */
package com.landalix.refinery.model

import androidx.annotation.Keep

@Keep
data class TalteVioPriceFocusModule(
    @Keep
    var isSuccess: Boolean? = false,
    @Keep
    var toast: String? = ""
)
