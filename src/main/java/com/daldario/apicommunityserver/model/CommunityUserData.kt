/*
 * Holds a community user's profile, counters and status values; every property is nullable and has
 * a default, so the class can be built with no arguments.
 */
package com.daldario.apicommunityserver.model

import androidx.annotation.Keep

/**
 * Only defriend and signature are var; source, authenticate and defriend default to the string
 * "0", and the status fields default to Int 0.
 */
@Keep
data class CommunityUserData(
    val name: String? = "",
    val avatar: String? ="",
    val uid: String? ="",
    val fans: String? = "",
    val focus: String? = "",
    val message: String? = "",
    val focused: String? = "",
    val ipPossession: String? = "",
    val source: String? = "0",
    val authenticate: String? = "0",
    var defriend: String? = "0",
    var signature: String? = "",
    val certification:String?="",
    val companyName:String?="",
    val shown: Int?=0,
    val collect: Int?=0,
    val stayDays: Int?=0,
    val posStatus: Int?=0,
    val personStatus: Int?=0,
    val tradeStatus: Int?=0,
    val showStatus: Int?=0,
    val oilPredictRankShowStatus: Int?=0,
    val tagName: String?="",
    val tagColor: String?="",
)
