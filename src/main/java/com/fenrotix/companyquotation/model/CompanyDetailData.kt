/*
 * Holds one company's details as nullable fields; contact fields are lists, so one company can
 * carry several emails or phone numbers.
 */
package com.fenrotix.companyquotation.model

import androidx.annotation.Keep

/**
 * Every field defaults to null except collectStatus, which defaults to 0 when omitted.
 */
@Keep
data class CompanyDetailData(
    val address: String?=null,
    val bizStatus: String?=null,
    val company: String?=null,
    val email: List<String>?=null,
    val industry: String?=null,
    val legalPerson: String?=null,
    val logo: String?=null,
    val ocid: String?=null,
    val opScope: String?=null,
    val phone: List<String>?=null,
    val regArea: String?=null,
    val regCity: String?=null,
    val regProvince: String?=null,
    val registerCapital: String?=null,
    val registerDate: String?=null,
    val tags: List<String>?=null,
    val telephone: List<String>?=null,
    val type: String?=null,
    val collectStatus: Int?=0,
)
