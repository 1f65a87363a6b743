/*
 * Holds an optional date and content text for a closing title.
 */
package com.peldelor.localrefinery.model

import androidx.annotation.Keep
import marker.ModelMarker

@ModelMarker
@Keep
data class ClosingTitleData(
    val date: String? = null,
    val content: String? = null,
)
