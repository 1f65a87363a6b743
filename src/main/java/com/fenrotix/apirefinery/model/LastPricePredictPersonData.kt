/*
 * Carries one person's avatar, nickname, phone, uid and an integer price-trend prediction, with
 * Keep guarding it from shrinking.
 */
package com.fenrotix.apirefinery.model

import androidx.annotation.Keep

@Keep
data class LastPricePredictPersonData(val avatar: String,
                                      val nickName: String,
                                      val phone: String,
                                      val uid: String,
                                      val predictTrends: Int
)
