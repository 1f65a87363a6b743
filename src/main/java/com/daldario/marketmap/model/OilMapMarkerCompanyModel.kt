/*
 * Holds one company or refinery price entry, with its change, name and id, all strings defaulting
 * to empty.
 */
package com.daldario.marketmap.model

import androidx.annotation.Keep

@Keep
data class OilMapMarkerCompanyModel(
        /** 公司（炼厂）油价 */
        var price: String = "",
        /** 油价涨跌 */
        var upAndDownAmount: String = "",
        /** 公司（炼厂）名称 */
        var name: String = "",
        /** 公司（炼厂）id */
        var indexId: String = ""
)
