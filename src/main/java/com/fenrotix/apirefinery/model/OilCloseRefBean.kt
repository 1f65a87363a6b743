/*
 * Pairs an optional date with a LinkedList of CloseDetailBean entries, both null when omitted.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep
import java.util.LinkedList

@Keep
data class OilCloseRefBean(
    val closeDetailBeans: LinkedList<CloseDetailBean>? = null,
    val date: String? = null
)
