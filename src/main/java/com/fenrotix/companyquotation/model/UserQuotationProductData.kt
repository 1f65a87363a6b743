/*
 * Holds one user's quotation record: personal and company contact details, time fields and a
 * nullable list of ProductionModel entries. Every field defaults to null and only id is read-only.
 */
package com.fenrotix.companyquotation.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, so its field names stay as
 * declared.
 */
@Keep
data class UserQuotationProductData(
    val  id:String? = null,
    var uid:String?= null,
    var userName:String?= null,
    var position:String?= null,
    var company:String?= null,
    var phone:String?= null,
    var vxNum:String?= null,
    var companyAdd:String?= null,
    var updateTime:String?= null,
    var createTime:String?= null,
    var timestamp: Long? = null,
    var productionList: List<ProductionModel>?= null
)
