/*
 * Pairs a nullable date with a nullable list of close detail beans.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep
import java.util.LinkedList

@Keep
data class LineChartRefBean(
    val closeDetailBeans: LinkedList<CloseDetailBean>? = null,
    val date: String? = null
)
