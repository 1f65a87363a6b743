/*
 * Holds two string values for one change-range row, both empty by default.
 */
package com.daldario.marketmap.model

import androidx.annotation.Keep

@Keep
data class ChangeRangeModel(val rangeValue: String = "", val fakerValue: String = "")
