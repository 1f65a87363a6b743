/*
 * Card row holding an integer itemType with nullable price and statistics payloads, plus optional
 * diesel exclusive data that defaults to null.
 */
package com.landalix.refinery.model

import androidx.annotation.Keep
import com.fenrotix.apirefinery.model.EfficientRefineryInfoData
import com.fenrotix.apirefinery.model.OilExclusiveData
import com.fenrotix.apirefinery.model.TalteVioPriceTodayUpdateData

@Keep
data class TalteVioPriceCardItemData(
    @Keep
    val itemType: Int,
    @Keep
    val priceData: TalteVioPriceTodayUpdateData?,
    @Keep
    val statisticsData: EfficientRefineryInfoData?,
    @Keep
    val dieselExclusiveData: OilExclusiveData? = null
)
