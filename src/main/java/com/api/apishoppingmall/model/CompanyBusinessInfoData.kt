/*
 * Carries a company's registration and legal-representative details as nullable strings, each
 * defaulting to empty so omitted fields read as blank, though an explicit null is still accepted.
 */
package com.api.apishoppingmall.model

import androidx.annotation.Keep

@Keep
data class CompanyBusinessInfoData(
    val businessAddress: String? = "",
    val businessLicence: String? = "",
    val businessScope: String? = "",
    val businessValidDate: String? = "",
    val cardNum: String? = "",
    val enterpriseName: String? = "",
    val createTime: String? = "", //字符串
    val creditCode: String? = "",
    val usci: String? = "",
    val finishedAt: String? = "", //字符串
    val legalName: String? = "",
    val enterpriseType: String? = "",
    val registerCapital: String? = "",
    val legalPersonIdBack: String? = "",
    val legalPersonIdFront: String? = "",
    val legalValidDate: String? = "",
    val process: String? = "",
    val shortName: String? = "",
    val uid: String? = ""
)
