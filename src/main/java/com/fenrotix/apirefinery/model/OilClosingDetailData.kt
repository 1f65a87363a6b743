/*
 * Groups optional LineChartRefBean and OilCloseRefBean lists with a date and title; all default to
 * null.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class OilClosingDetailData(
        val lineChartRefBeans: List<LineChartRefBean>? = null,
        val oilCloseRefBeans: List<OilCloseRefBean>? = null,
        val date: String? = null,
        val title: String? = null
)
