/*
 * Bundles grouped line-model rows, key and value display lists, and detail modules into one
 * mutable holder; every field is nullable and starts as null, so readers must null-check each.
 */
package com.landalix.refinery.model

import androidx.annotation.Keep
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule
import java.util.ArrayList
import org.veltarel.finace.module.DataDisplaysModel
import org.veltarel.finace.module.DataLineModel

@Keep
data class RefineryPreferentialData(
    var dataLineModel:ArrayList<ArrayList<DataLineModel>>? =null,
    var keyList:ArrayList<DataDisplaysModel>? = null,
    var valueList:ArrayList<DataDisplaysModel>?=null,
    var detailsModules:ArrayList<TalteVioPriceDetailsModule>? =null//价格详情数据
)
